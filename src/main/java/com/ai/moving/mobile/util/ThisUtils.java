/*
 * Static state and threads for the phone-to-phone transfer. OldActivity fills sendModels and
 * sendAddress, and TransmissionActivity calls startSend, which streams every file with writeFile
 * over one socket and posts sticky SendEvents. NewActivity calls startReceiver, whose daemon
 * thread accepts connections and reads files with readFile until the sender shuts its output,
 * posting a ReceiveEvent per file. Every change to sending happens under the class lock.
 */
package com.ai.moving.mobile.util;

import com.ai.moving.mobile.entity.HomeFileModel;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 换机传输：新旧手机共用的端口和格式（每个文件依次为文件名、长度、内容），以及在后台线程中进行的收发，
 * 离开页面后仍继续。进度通过 EventBus 发给打开的页面。
 */
public class ThisUtils {
    /**
     * Used by both sides; the sender falls back to it when the address has no port.
     */
    public static final int PORT = 9527;
    /** 正在发送的文件与新手机地址，两者都不为空表示正在发送 */
    public static final List<HomeFileModel> sendModels = new CopyOnWriteArrayList<>();
    /**
     * startSend uses only the first address in this list.
     */
    public static final List<String> sendAddress = new CopyOnWriteArrayList<>();
    /** 1 表示正在接收 */
    public static volatile int receiveStatus = 0;

    /**
     * Created once by startReceiver and never replaced, so there is at most one listening socket
     * per process.
     */
    private static ServerSocket server;
    /**
     * volatile so the receiver thread sees a directory set by a later startReceiver call.
     */
    private static volatile File receiveDir;
    /**
     * Guarded by the class lock; it blocks a second concurrent send.
     */
    private static boolean sending;

    /** 发送进度：fileName 为 null 表示已结束，error 不为 null 表示失败 */
    public static class SendEvent {
        public final String fileName;
        public final int done;
        public final int total;
        public final String error;

        SendEvent(String fileName, int done, int total, String error) {
            this.fileName = fileName;
            this.done = done;
            this.total = total;
            this.error = error;
        }
    }

    /** 收到了一个文件 */
    public static class ReceiveEvent {
        public final File file;

        ReceiveEvent(File file) {
            this.file = file;
        }
    }

    /**
     * Each file's frame is writeUTF of the name (2-byte length plus modified UTF-8), an 8-byte
     * length, then exactly that many bytes; readFile reads them in the same order.
     */
    public static void writeFile(DataOutputStream out, File file) throws IOException {
        out.writeUTF(file.getName());
        out.writeLong(file.length());
        try (InputStream in = new FileInputStream(file)) {
            // Copies exactly the announced length, so the receiver's next read starts at the next
            // file's name.
            copy(in, out, file.length());
        }
    }

    /** 读一个文件存入 dir；对方已发完时返回 null */
    public static File readFile(DataInputStream in, File dir) throws IOException {
        String name;
        try {
            // EOF exactly at a name boundary means the sender shut its output after the last file;
            // EOF anywhere else propagates as an error.
            name = in.readUTF();
        } catch (EOFException e) {
            return null;
        }
        long length = in.readLong();
        // Keeps only the last path component, so a sent name like "a/b.jpg" is stored as b.jpg in
        // dir, overwriting any file of that name.
        File file = new File(dir, new File(name).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out, length);
        }
        return file;
    }

    private static void copy(InputStream in, OutputStream out, long length) throws IOException {
        // Each read asks for at most 8192 bytes or the remaining length, whichever is smaller, so
        // bytes of the next file are never consumed; e.g. 10000 bytes arrive as 8192 then 1808
        // when reads fill the buffer.
        byte[] buffer = new byte[8192];
        while (length > 0) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, length));
            // A stream that ends before length bytes means the connection dropped mid-file.
            if (n < 0) throw new EOFException("连接已断开");
            out.write(buffer, 0, n);
            length -= n;
        }
    }

    /** 本机在局域网中的 IPv4 地址 */
    public static String getLocalIp() {
        try {
            // Returns the first IPv4 address of the first up, non-loopback interface in
            // enumeration order.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (face.isLoopback() || !face.isUp()) continue;
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (IOException ignored) {
        }
        // Fallback when no such address exists or the enumeration throws.
        return "127.0.0.1";
    }

    /** 在 PORT 上等待旧手机（只启动一次），收到的文件存入 dir */
    public static synchronized void startReceiver(File dir) throws IOException {
        // Set before the early return, so a repeat call only changes where later files go.
        receiveDir = dir;
        if (server != null) return;
        server = new ServerSocket();
        // Reuse is enabled before bind so the port can be bound again while an earlier connection
        // on it is still closing.
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(PORT));
        Thread thread = new Thread(() -> {
            // Loops until the server socket is closed; an IOException on one connection is
            // ignored, and the next accept follows.
            while (!server.isClosed()) {
                // Connections are served one at a time, and each socket closes after its files are
                // read, which releases the sender waiting in read().
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                    try {
                        for (File file; (file = readFile(in, receiveDir)) != null; ) {
                            // Set for each received file and reset in finally when the connection
                            // ends, normally or by error.
                            receiveStatus = 1;
                            // Posted from this thread; each subscriber picks its own delivery
                            // thread.
                            EventBus.getDefault().post(new ReceiveEvent(file));
                        }
                    } finally {
                        receiveStatus = 0;
                    }
                } catch (IOException ignored) {
                }
            }
        });
        // Daemon, so this thread alone does not keep the VM running.
        thread.setDaemon(true);
        thread.start();
    }

    /** 把 sendModels 发往 sendAddress（"IP" 或 "IP:端口"），结束或失败后清空两者 */
    public static synchronized void startSend() {
        // No second send while one runs, and nothing to do without both files and an address.
        if (sending || sendModels.isEmpty() || sendAddress.isEmpty()) return;
        sending = true;
        // Snapshot, so the worker is unaffected by later changes to sendModels.
        List<HomeFileModel> files = new ArrayList<>(sendModels);
        String address = sendAddress.get(0);
        // Posted before the thread starts so the progress screen has a first state at once; files
        // is non-empty here because of the guard above.
        EventBus.getDefault().postSticky(new SendEvent(files.get(0).getFileName(), 0, files.size(), null));
        new Thread(() -> {
            int done = 0;
            String error = null;
            try (Socket socket = new Socket()) {
                int colon = address.lastIndexOf(':');
                // The connect gives up after 5000 ms.
                socket.connect(colon > 0 ? new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)))
                        : new InetSocketAddress(address, PORT), 5000);
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                for (HomeFileModel model : files) {
                    // done counts files already written, so each event is posted before its file.
                    EventBus.getDefault().postSticky(new SendEvent(model.getFileName(), done, files.size(), null));
                    writeFile(out, model.getFile());
                    // Counted once writeFile returns, i.e. when the bytes have gone into the
                    // buffered stream, not when the receiver confirms them.
                    done++;
                }
                // flush pushes buffered bytes out before shutdownOutput signals end of stream,
                // which makes the receiver's readFile return null.
                out.flush();
                socket.shutdownOutput();
                // 等新手机收完后关闭连接
                socket.getInputStream().read();
            } catch (Exception e) {
                // String.valueOf turns a null message into "null", so the final event still marks
                // a failure.
                error = String.valueOf(e.getMessage());
            }
            // Same lock as startSend, so a new send sees all three resets together.
            synchronized (ThisUtils.class) {
                sendModels.clear();
                sendAddress.clear();
                sending = false;
            }
            // Final sticky event: a null fileName ends the run, and stickiness lets a screen
            // opened later show the result.
            EventBus.getDefault().postSticky(new SendEvent(null, done, files.size(), error));
        }).start();
    }
}

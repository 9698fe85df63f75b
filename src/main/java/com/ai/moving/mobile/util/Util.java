/*
 * Static helpers that read a text asset into a string, turn files on disk into HomeFileModel list
 * rows, and load the files under shared storage into a FileAdapter. loadStorageFiles first checks
 * all-files access. With access, it runs the recursive listFiles walk on a new thread and hands
 * the finished list to the adapter through runOnUiThread, so the adapter is changed only on the
 * main thread. listFiles builds each row through toModel, which fills the name, parent path,
 * formatted size and modified time before setFlagAndIcon.
 */
package com.ai.moving.mobile.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.widget.Toast;

import com.ai.moving.mobile.App;
import com.ai.moving.mobile.adapter.FileAdapter;
import com.ai.moving.mobile.entity.HomeFileModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Util {

    /**
     * assets 中文件的文本（UTF-8），读不到时为空串
     */
    public static String getStringFromAssets(String path) {
        // try-with-resources closes the asset stream on both paths: a normal return and an
        // IOException (including a missing asset) caught below.
        try (InputStream in = App.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; each pass copies only the n
            // bytes actually read, never the whole buffer.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * dir 下所有文件（含子目录，跳过隐藏文件）的列表行
     */
    public static List<HomeFileModel> listFiles(Context context, File dir) {
        List<HomeFileModel> list = new ArrayList<>();
        // File.listFiles returns null when dir is not a directory or cannot be read, and the check
        // below turns that into an empty list instead of a NullPointerException.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isHidden()) continue;
                // The recursion flattens subfolders, so a file at DCIM/a.jpg lands in the same
                // list as a top-level file and keeps its own folder path. A hidden directory is
                // skipped before this, so none of its contents appear.
                if (file.isDirectory()) list.addAll(listFiles(context, file));
                else list.add(toModel(context, file));
            }
        }
        return list;
    }

    public static HomeFileModel toModel(Context context, File file) {
        HomeFileModel model = new HomeFileModel();
        model.setFile(file);
        model.setFileName(file.getName());
        model.setFolderPath(file.getParent());
        model.setCount(Formatter.formatFileSize(context, file.length()));
        // The fixed pattern gives minute precision; for example, a lastModified in the afternoon
        // formats as a 24-hour time such as 14:05.
        model.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified())));
        model.setFlagAndIcon();
        return model;
    }

    /**
     * 有所有文件访问权限时，在后台遍历共享存储，完成后在主线程交给 adapter。
     * 没有权限时：request 为 true 打开系统设置页申请（请求码 1025，回到 turnSystemPermissionBack），否则提示。
     */
    public static void loadStorageFiles(Activity activity, FileAdapter adapter, boolean request) {
        if (!Environment.isExternalStorageManager()) {
            if (request) {
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())), 1025);
            } else {
                Toast.makeText(activity, "未获得文件访问权限，无法读取文件", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The whole shared storage is walked off the main thread. setNewInstance then runs back on
        // the main thread, replacing the adapter's data in one step with the full list.
        new Thread(() -> {
            List<HomeFileModel> files = listFiles(activity, Environment.getExternalStorageDirectory());
            activity.runOnUiThread(() -> adapter.setNewInstance(files));
        }).start();
    }
}

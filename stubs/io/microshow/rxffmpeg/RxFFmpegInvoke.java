package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for RxFFmpeg (its native FFmpeg is not served): hands the work on to the machine's
 * ffprobe and ffmpeg programs.
 */
public class RxFFmpegInvoke {

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onError(String message);
    }

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * "key=value" pairs split by ";": duration as mm:ss and, where the video stream gives it,
     * videostream_codecpar_bit_rate as "N kb/s". Empty when the file can't be read.
     */
    public String getMediaInfo(String path) {
        StringBuilder info = new StringBuilder();
        try {
            for (String line : run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=bit_rate:format=duration", "-of", "default=noprint_wrappers=1", path)) {
                String[] kv = line.split("=", 2);
                if (kv.length < 2 || kv[1].equals("N/A")) continue;
                if (kv[0].equals("duration")) {
                    long seconds = Math.round(Double.parseDouble(kv[1]));
                    info.append(String.format("duration=%02d:%02d;", seconds / 60, seconds % 60));
                } else if (kv[0].equals("bit_rate")) {
                    info.append("videostream_codecpar_bit_rate=").append(Long.parseLong(kv[1]) / 1000).append(" kb/s;");
                }
            }
        } catch (IOException e) {
            return "";
        }
        return info.toString();
    }

    /**
     * Runs an ffmpeg command ("ffmpeg" first) to its end on the calling thread, telling the
     * listener the progress in percent of the input's duration.
     */
    public void runCommand(String[] command, IFFmpegListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        // The stub puts its own quiet-logging and progress flags right after the program name, so
        // that it can read progress from the output of a separate ffmpeg process. RxFFmpeg runs
        // the command in the FFmpeg it ships inside the library.
        args.addAll(1, Arrays.asList("-nostdin", "-loglevel", "error", "-progress", "pipe:1", "-nostats"));
        long durationUs = 0;
        int input = args.indexOf("-i");
        try {
            if (input > 0) {
                for (String line : run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", args.get(input + 1))) {
                    durationUs = (long) (Double.parseDouble(line) * 1_000_000);
                }
            }
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            String error = "";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.startsWith("out_time_us=") && durationUs > 0 && !line.endsWith("N/A")) {
                        long time = Long.parseLong(line.substring(12));
                        listener.onProgress((int) Math.min(100, time * 100 / durationUs), time / 1000);
                    } else if (!line.contains("=")) {
                        error = line;
                    }
                }
            }
            if (process.waitFor() == 0) {
                listener.onFinish();
            } else {
                listener.onError(error);
            }
        } catch (IOException | NumberFormatException e) {
            listener.onError(e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            listener.onError(e.getMessage());
        }
    }

    /**
     * If ffprobe or ffmpeg is missing from the machine's path, IOException is raised here, which
     * makes getMediaInfo return an empty string and runCommand call onError. RxFFmpeg needs no
     * installed program.
     */
    private static List<String> run(String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line.trim());
            }
        }
        return lines;
    }
}

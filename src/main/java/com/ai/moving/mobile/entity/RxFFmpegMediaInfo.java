/*
 * Reads a media file's duration and bit rate by asking RxFFmpeg for its metadata string in the
 * constructor and parsing its semicolon-separated key=value pairs. The getters then return the
 * stored results, falling back to "00:00" and 400 when a key is missing.
 */
package com.ai.moving.mobile.entity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class RxFFmpegMediaInfo {
    private final String path;
    private String duration = "00:00";
    private float bitRate =400;
    private static final String DURATION_TITLE = "duration";
    private static final String BIT_RATE_TITLE = "videostream_codecpar_bit_rate";

    public RxFFmpegMediaInfo(String path) {
        this.path = path;
        String mediaInfo = RxFFmpegInvoke.getInstance().getMediaInfo(path);
        System.out.println(mediaInfo);
        String[] split = mediaInfo.split(";");
        for (String str : split) {
            String[] title_value=str.split("=");
            if (title_value.length > 1) {
                if (title_value[0].equals(DURATION_TITLE)) {
                    duration = title_value[1];
                    continue;
                }
                if (title_value[0].equals(BIT_RATE_TITLE)) {
                    // Keeps the text before the last space, so "1200 kb/s" parses to 1200. A value
                    // with no space or a non-numeric prefix throws out of the constructor.
                    bitRate = Float.parseFloat(title_value[1].substring(0, title_value[1].lastIndexOf(" ")));

                }
            }

        }
    }

    public String getPath() {
        return path;
    }

    public float getBitRate() {
        return bitRate;
    }

    public String getDuration() {
        return duration;
    }

    public void print(){
        System.out.println("RxFFmpegMediaInfo{" +
                "bitRate=" + bitRate +
                ", duration='" + duration + '\'' +
                '}');
    }

}

/*
 * Describes one file shown in a list and classifies it by extension: setFlagAndIcon reads
 * fileName, takes the text from its last dot, and sets flag to a category code 1–10 plus icon to a
 * matching mipmap resource. The archive, video, music and picture checks share four static lists
 * that each helper fills on its first call and then scans case-insensitively; the other types are
 * compared inline. fileName must be set before setFlagAndIcon is called, because the flag is only
 * recomputed there, not in setFileName.
 */
package com.ai.moving.mobile.entity;

import android.text.TextUtils;

import com.ai.moving.mobile.R;

import java.io.File;
import java.util.ArrayList;

public class HomeFileModel {

    private String fileName;
    private String count;
    private String time;
    /**
     * 1压缩包，2pdf，3word，4PPT，5excel,6视频，7音乐，8txt，9图片，10其他未知
     */
    private int flag;

    /**
     * Mipmap resource id assigned by setFlagAndIcon; stays 0 until that method or setIcon sets it.
     */
    private int icon;

    private String folderPath;

    private File file;
    /**
     * Shared by all instances and filled lazily by the is* helpers while empty; after the first
     * fill they are only read.
     */
    private static final ArrayList<String> ZIP = new ArrayList<>();
    private static final ArrayList<String> VIDEO = new ArrayList<>();
    private static final ArrayList<String> MUSIC = new ArrayList<>();
    private static final ArrayList<String> PICTURE = new ArrayList<>();

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Checks run in a fixed order and the first match wins. For example, "Report.DOCX" yields
     * extension ".DOCX", fails the archive and PDF tests, then equals ".docx" ignoring case,
     * giving flag 3 and the word icon. A null or empty name goes straight to flag 10.
     */
    public void setFlagAndIcon() {
        if (TextUtils.isEmpty(fileName)) {
            setFlag(10);
            setIcon(R.mipmap.ic_file_unknown);
            return;
        }
        // Requiring index > 0 excludes names without a dot and names whose only dot is the first
        // character, such as ".profile"; both fall through to flag 10. Only the last part counts,
        // so "backup.tar.gz" is checked as ".gz" and also ends as unknown.
        int index = fileName.lastIndexOf(".");
        if (index > 0) {
            String endString = fileName.substring(index);
            if (isZip(endString)) {
                setFlag(1);
                setIcon(R.mipmap.ic_file_zip);
                return;
            }
            if (endString.equalsIgnoreCase(".PDF")) {
                setFlag(2);
                setIcon(R.mipmap.ic_file_pdf);
                return;
            }
            if (endString.equalsIgnoreCase(".doc") || endString.equalsIgnoreCase(".docx")) {
                setFlag(3);
                setIcon(R.mipmap.ic_file_word);
                return;
            }
            if (endString.equalsIgnoreCase(".ppt") || endString.equalsIgnoreCase(".pptx")) {
                setFlag(4);
                setIcon(R.mipmap.ic_file_ppt);
                return;
            }
            if (endString.equalsIgnoreCase(".xls") || endString.equalsIgnoreCase(".xlsx")) {
                setFlag(5);
                setIcon(R.mipmap.ic_file_excel);
                return;
            }
            if (isVideo(endString)) {
                setFlag(6);
                setIcon(R.mipmap.ic_file_video);
                return;
            }
            if (isMusic(endString)) {
                setFlag(7);
                setIcon(R.mipmap.ic_file_music);
                return;
            }
            if (endString.equalsIgnoreCase(".txt")) {
                setFlag(8);
                setIcon(R.mipmap.ic_file_text);
                return;
            }
            // Pictures set only the flag; icon keeps whatever value it already had.
            if (isPicture(endString)) {
                setFlag(9);
                return;
            }

        }
        setFlag(10);
        setIcon(R.mipmap.ic_file_unknown);

    }

    private boolean isZip(String type) {
        if (ZIP.isEmpty()) {
            ZIP.add(".7z");
            ZIP.add(".zip");
            ZIP.add(".rar");
        }
        for (String str : ZIP) {
            if (str.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    private boolean isVideo(String type) {
        if (VIDEO.isEmpty()) {
            VIDEO.add(".avi");
            VIDEO.add(".mov");
            VIDEO.add(".rmvb");
            VIDEO.add(".rm");
            VIDEO.add(".flv");
            VIDEO.add(".mp4");
            VIDEO.add(".3gp");
        }
        for (String str : VIDEO) {
            if (str.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    private boolean isMusic(String type) {
        if (MUSIC.isEmpty()) {
            // ".mpeg" sits in the music list, not the video list, so a file named "clip.mpeg" gets
            // flag 7.
            MUSIC.add(".mpeg");
            MUSIC.add(".mp3");
            MUSIC.add(".mpeg-4");
            MUSIC.add(".midi");
            MUSIC.add(".wma");
            MUSIC.add(".flac");
            MUSIC.add(".m4a");
            MUSIC.add(".mid");
            MUSIC.add(".xmf");
            MUSIC.add(".ogg");
            MUSIC.add(".wav");
        }
        for (String str : MUSIC) {
            if (str.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    private boolean isPicture(String type) {
        if (PICTURE.isEmpty()) {
            PICTURE.add(".gif");
            PICTURE.add(".png");
            PICTURE.add(".jpg");
            PICTURE.add(".jpeg");
            PICTURE.add(".webp");
            PICTURE.add(".bmp");
        }
        for (String str : PICTURE) {
            if (str.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

}

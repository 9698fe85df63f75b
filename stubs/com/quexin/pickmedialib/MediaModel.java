package com.quexin.pickmedialib;

/**
 * Stand-in for a picked item of the media picker (see PickerMediaContract): its file path.
 */
public class MediaModel {
    private final String path;

    MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

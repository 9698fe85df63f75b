package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker's request (the picker library is not served): a picture or a
 * video, and the request code the result echoes.
 */
public class PickerMediaParameter {
    private String mimeType = "image/*";
    private int requestCode;

    public PickerMediaParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter video() {
        mimeType = "video/*";
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    String getMimeType() {
        return mimeType;
    }

    int getRequestCode() {
        return requestCode;
    }
}

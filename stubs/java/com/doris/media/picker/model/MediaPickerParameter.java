package com.doris.media.picker.model;

import java.io.Serializable;

/** Stand-in for the media picker: what to pick (type 1 images, 2 videos), how many, and the request code. */
public class MediaPickerParameter implements Serializable {
    public int type = 1;
    public int max = 1;
    public int requestCode;

    public MediaPickerParameter image() {
        type = 1;
        return this;
    }

    public MediaPickerParameter video() {
        type = 2;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}

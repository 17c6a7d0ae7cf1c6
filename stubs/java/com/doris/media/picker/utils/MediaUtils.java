package com.doris.media.picker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Stand-in for the media picker: tells the media store about a new file. */
public class MediaUtils {
    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}

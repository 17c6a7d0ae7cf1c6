/*
 * The parcel constructor reads the fields in the order that writeToParcel writes them, so both
 * must change together; getDurationTransform turns 125000 ms into 2:05.
 */
package com.doris.media.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/** Stand-in for the media picker (not served by the registry): one picked file; type 1 image, 2 video. */
public class MediaModel implements Parcelable {
    private final String path;
    private final String name;
    private final long size;
    private final int type;
    private final long duration;

    public MediaModel(String path, String name, long size, int type, long duration) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.type = type;
        this.duration = duration;
    }

    protected MediaModel(Parcel in) {
        this(in.readString(), in.readString(), in.readLong(), in.readInt(), in.readLong());
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    /** The duration (milliseconds) as m:ss. */
    public String getDurationTransform() {
        long seconds = duration / 1000;
        return String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeInt(type);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}

/*
 * Holds one wallpaper record that LitePal can store, and that Android can pass between components
 * as a Parcelable. The Parcel constructor and writeToParcel must keep the same field order: id,
 * then the seven strings, then the eight ints, then a presence byte followed by lljl only when it
 * is non-null.
 */
package com.zenreria.zdzq.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.litepal.crud.LitePalSupport;

/**
 * 壁纸实体
 */
public class Bizhi extends LitePalSupport implements Parcelable {
    public String time, bigpicture, title, type1, type2, smallpicture, tags;
    public int dynamic;
    public int islike = 0, iscollection = 0;
    public int like, collection;
    public int downloadnum;
    public int isdownload = 0;
    /**
     * lljl is a boxed Long so it can be null, and the parcel code encodes that null with a marker
     * byte.
     */
    public Long lljl;
    public int isset = 0;
    public long id;

    public Bizhi() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it; reordering either side would
     * shift every later value.
     */
    protected Bizhi(Parcel in) {
        id = in.readLong();
        type1 = in.readString();
        type2 = in.readString();
        title = in.readString();
        time = in.readString();
        smallpicture = in.readString();
        bigpicture = in.readString();
        tags = in.readString();
        dynamic = in.readInt();
        like = in.readInt();
        islike = in.readInt();
        collection = in.readInt();
        iscollection = in.readInt();
        downloadnum = in.readInt();
        isdownload = in.readInt();
        isset = in.readInt();
        // A zero marker means writeToParcel wrote no long, so nothing more is read.
        if (in.readByte() == 0) {
            lljl = null;
        } else {
            lljl = in.readLong();
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild Bizhi objects; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<Bizhi> CREATOR = new Creator<Bizhi>() {
        @Override
        public Bizhi createFromParcel(Parcel in) {
            return new Bizhi(in);
        }

        @Override
        public Bizhi[] newArray(int size) {
            return new Bizhi[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(type1);
        parcel.writeString(type2);
        parcel.writeString(title);
        parcel.writeString(time);
        parcel.writeString(smallpicture);
        parcel.writeString(bigpicture);
        parcel.writeString(tags);
        parcel.writeInt(dynamic);
        parcel.writeInt(like);
        parcel.writeInt(islike);
        parcel.writeInt(collection);
        parcel.writeInt(iscollection);
        parcel.writeInt(downloadnum);
        parcel.writeInt(isdownload);
        parcel.writeInt(isset);
        // Example: with lljl null only byte 0 is written; with lljl set to 5, byte 1 and then the
        // long 5 are written.
        if (lljl == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(lljl);
        }
    }
}

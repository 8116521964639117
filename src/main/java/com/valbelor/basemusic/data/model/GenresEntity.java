package com.valbelor.basemusic.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GenresEntity implements Serializable, Parcelable, Cloneable {
    public String genreArtwork;
    public String genreName;
    public long genreId;
    public long count;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes genreId as a long, then genreName; readers must match that order.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeLong(this.genreId);
        parcel.writeString(this.genreName);
    }
}

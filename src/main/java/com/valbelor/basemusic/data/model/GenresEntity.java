package com.valbelor.basemusic.data.model;

import parcel.CreatorFactory;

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
     * Writes genreId as a long, genreName, genreArtwork, then count as a long; readers must match
     * that order.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(this.genreId);
        parcel.writeString(this.genreName);
        parcel.writeString(this.genreArtwork);
        parcel.writeLong(this.count);
    }

    public static final Parcelable.Creator<GenresEntity> CREATOR = new CreatorFactory(26);
}

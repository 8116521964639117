/*
 * Describes one album by name, artist and artwork path, with an optional id and song count. It can
 * be passed between Android components as a Parcelable, using a CreatorFactory as its creator, and
 * also declares Java serialization.
 */
package com.valbelor.basemusic.data.model;

import parcel.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class AlbumEntity implements Serializable, Parcelable, Cloneable {
    public final String album;
    public final String artist;

    public final String artwork;
    /**
     * albumId and numberSongs are kept as strings and stay mutable, unlike the three final fields
     * set in the constructor.
     */
    public String albumId;
    public String numberSongs;

    public AlbumEntity(String album, String artist, String artwork) {
        this.album = album;
        this.artist = artist;
        this.artwork = artwork;
    }

    /**
     * Falls back to "<Unknown>" when artist is null or empty, so callers can show it without a
     * null check.
     */
    public final String getArtistName() {
        return TextUtils.isEmpty(artist) ? "<Unknown>" : artist;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes album, artist, artwork, albumId, then numberSongs. Any reader has to take them back in
     * this same order.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(album);
        parcel.writeString(artist);
        parcel.writeString(artwork);
        parcel.writeString(albumId);
        parcel.writeString(numberSongs);
    }

    public static final Parcelable.Creator<AlbumEntity> CREATOR = new CreatorFactory(24);
}

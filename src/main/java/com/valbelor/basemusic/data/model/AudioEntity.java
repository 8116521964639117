/*
 * Extends MediaObject with the album, artist, genre, duration, file path and lyrics of one audio
 * track. Its getters give "<Unknown>" fallbacks for display, and writeToParcel sends a subset of
 * the fields in its own order, with CreatorFactory on the reading side. Because equals and
 * hashCode are inherited from MediaObject, two entities compare equal when their media ids match.
 */
package com.valbelor.basemusic.data.model;

import parcel.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AudioEntity extends MediaObject {
    public String album;
    public String artist;
    public long duration;
    public Object tag;
    public String path;
    public String genre;
    public String lyricsUrl;
    public String lyrics;
    public boolean selected;
    /**
     * A shared placeholder with id "-1" and duration -1. Since getMediaIdOrDefault also turns an
     * empty id into "-1", any entity without an id equals EMPTY.
     */
    public static final AudioEntity EMPTY = new AudioEntity("-1", "", "", "", "", "", "", -1L);

    public AudioEntity() {
        selected = false;
    }

    /**
     * contentUrl is passed to MediaObject as the subtitle.
     */
    public AudioEntity(String id, String title, String contentUrl,
                       String data, String album, String genre, String artist, long duration) {
        super(id, title, contentUrl, data);
        selected = false;
        this.album = album;
        this.genre = genre;
        this.artist = artist;
        this.duration = duration;
    }

    public AudioEntity(String id, String title, String subtitle, String data) {
        super(id, title, subtitle, data);
    }

    public final String getArtistName() {
        return TextUtils.isEmpty(this.artist) ? "<Unknown>" : this.artist;
    }

    public final String getAlbumName() {
        return TextUtils.isEmpty(this.album) ? "<Unknown>" : this.album;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Replaces the MediaObject layout rather than extending it. Readers must expect album, data,
     * title, subtitle, artist, duration, path, mediaId.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(album);
        parcel.writeString(data);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(artist);
        parcel.writeLong(duration);
        parcel.writeString(path);
        parcel.writeString(mediaId);
    }

    public static final Parcelable.Creator<AudioEntity> CREATOR = new CreatorFactory(27);

}

/*
 * Holds one artist's id, name, song count, artwork and album count as strings. It offers display
 * fallbacks for a missing id or name and writes itself to a Parcel for passing between Android
 * components.
 */
package com.valbelor.basemusic.data.model;

import parcel.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class ArtistEntity implements Serializable, Parcelable, Cloneable {
    public String artistId;
    public String artistName;
    public String songCount;
    public String artwork;
    public String numberOfAlbum;

    public ArtistEntity() {
    }

    /**
     * Returns "0" instead of a null or empty id.
     */
    public final String getArtistId() {
        return TextUtils.isEmpty(this.artistId) ? "0" : this.artistId;
    }

    public final String getArtistNameOrUnknown() {
        return TextUtils.isEmpty(this.artistName) ? "<Unknown>" : this.artistName;
    }

    @Override
    public final int describeContents() { return 0; }

    /**
     * Writes artistId, artistName, songCount, then artwork; numberOfAlbum is not part of the
     * parcel, so a reader must expect exactly these four strings.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.artistId);
        parcel.writeString(this.artistName);
        parcel.writeString(this.songCount);
        parcel.writeString(this.artwork);
    }

    public ArtistEntity(int i) {
    }

    public static final Parcelable.Creator<ArtistEntity> CREATOR = new CreatorFactory(22);
}

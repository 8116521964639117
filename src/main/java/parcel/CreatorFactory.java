/*
 * One creator class serves all six models, switching on kind in both createFromParcel and
 * newArray. A Parcel has no field names, so each branch must read its values in exactly the order
 * they were written. Any kind other than 22 or 24 to 27 falls through to MediaObject.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbelor.basemusic.data.model.AlbumEntity;
import com.valbelor.basemusic.data.model.AppThemeEntity;
import com.valbelor.basemusic.data.model.ArtistEntity;
import com.valbelor.basemusic.data.model.AudioEntity;
import com.valbelor.basemusic.data.model.GenresEntity;
import com.valbelor.basemusic.data.model.MediaObject;

/**
 * Parcelable creators of the data models: kind 22 reads an ArtistEntity, 23 a MediaObject, 24 an
 * AlbumEntity, 25 an AppThemeEntity, 26 a GenresEntity, 27 an AudioEntity.
 */
@SuppressWarnings("rawtypes")
public final class CreatorFactory implements Parcelable.Creator {
    private final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 22) {
            ArtistEntity artist = new ArtistEntity();
            artist.artistId = parcel.readString();
            artist.artistName = parcel.readString();
            artist.songCount = parcel.readString();
            artist.artwork = parcel.readString();
            return artist;
        }
        if (kind == 24) {
            // The first three strings go to the constructor in argument order, and albumId and
            // numberSongs follow. Swapping any two reads would mix up the fields without raising
            // an error.
            AlbumEntity album = new AlbumEntity(parcel.readString(), parcel.readString(), parcel.readString());
            album.albumId = parcel.readString();
            album.numberSongs = parcel.readString();
            return album;
        }
        if (kind == 25) {
            // Java evaluates arguments left to right, so the reads run int, string, int in that
            // order.
            return new AppThemeEntity(parcel.readInt(), parcel.readString(), parcel.readInt());
        }
        if (kind == 26) {
            GenresEntity genre = new GenresEntity();
            genre.genreId = parcel.readLong();
            genre.genreName = parcel.readString();
            genre.genreArtwork = parcel.readString();
            genre.count = parcel.readLong();
            return genre;
        }
        if (kind == 27) {
            // Eight values are read: five strings, the long duration in sixth place, then two more
            // strings.
            AudioEntity audio = new AudioEntity();
            audio.album = parcel.readString();
            audio.data = parcel.readString();
            audio.title = parcel.readString();
            audio.subtitle = parcel.readString();
            audio.artist = parcel.readString();
            audio.duration = parcel.readLong();
            audio.path = parcel.readString();
            audio.mediaId = parcel.readString();
            return audio;
        }
        // Any kind not matched above, 23 included, reads a MediaObject. Its checked flag is one
        // byte, where any nonzero value means true.
        MediaObject media = new MediaObject();
        media.title = parcel.readString();
        media.subtitle = parcel.readString();
        media.data = parcel.readString();
        media.dateAdded = parcel.readLong();
        media.dateModified = parcel.readLong();
        media.checked = parcel.readByte() != 0;
        media.mediaId = parcel.readString();
        return media;
    }

    @Override
    public Object[] newArray(int size) {
        // Each kind gets an array of the same model that createFromParcel returns for it, so the
        // default case pairs with the MediaObject fallback.
        switch (kind) {
            case 22: return new ArtistEntity[size];
            case 24: return new AlbumEntity[size];
            case 25: return new AppThemeEntity[size];
            case 26: return new GenresEntity[size];
            case 27: return new AudioEntity[size];
            default: return new MediaObject[size];
        }
    }
}

package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbelor.basemusic.data.model.ArtistEntity;
import com.valbelor.basemusic.data.model.MediaObject;

/** Parcelable creators of the data models: kind 22 reads an ArtistEntity, 23 a MediaObject. */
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
        MediaObject media = new MediaObject();
        media.title = parcel.readString();
        media.subtitle = parcel.readString();
        media.data = parcel.readString();
        media.dateAdded = parcel.readLong();
        media.dateModified = parcel.readLong();
        media.checked = parcel.readByte() != 0;
        return media;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 22 ? new ArtistEntity[size] : new MediaObject[size];
    }
}

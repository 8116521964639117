/*
 * Parcelable creator that rebuilds an Mp4LocationData by handing the parcel to
 * Mp4LocationData.CREATOR and that makes typed arrays.
 */
package app.media.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.container.Mp4LocationData;

public final class Mp4LocationDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return Mp4LocationData.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start null; a negative size throws NegativeArraySizeException.
        return new Mp4LocationData[size];
    }
}

/*
 * Parcelable creator that rebuilds a CreationTime by handing the parcel to CreationTime.CREATOR
 * and that makes typed CreationTime arrays.
 */
package app.media.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.container.CreationTime;

public final class CreationTimeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return CreationTime.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start null; a negative size throws NegativeArraySizeException.
        return new CreationTime[size];
    }
}

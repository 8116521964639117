/*
 * Parcelable creator that rebuilds an XmpData by handing the parcel to XmpData.CREATOR and that
 * makes typed XmpData arrays.
 */
package app.media.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.container.XmpData;

public final class XmpDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return XmpData.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start null; a negative size throws NegativeArraySizeException.
        return new XmpData[size];
    }
}

package com.valbelor.basemusic.data.model;

import parcel.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AppThemeEntity implements Serializable, Parcelable, Cloneable {
    public final int themeId;
    public final String themeName;
    public final int themeColor;

    public AppThemeEntity(int themeId, String themeName, int themeColor) {
        this.themeId = themeId;
        this.themeName = themeName;
        this.themeColor = themeColor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Parcel order is themeId as an int, themeName, then themeColor as an int; any reader must
     * follow this order.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(themeId);
        parcel.writeString(themeName);
        parcel.writeInt(themeColor);
    }

    public static final Parcelable.Creator<AppThemeEntity> CREATOR = new CreatorFactory(25);

}

/*
 * Base media item with title, subtitle, data path, timestamps, id and a checked flag. Its identity
 * is the media id: equals and hashCode both go through getMediaIdOrDefault, so a null or empty id
 * counts as "-1". Comparing this object against an AudioEntity with the same id sets checked on
 * this object as a side effect, so any lookup that calls equals on it can flip the flag.
 */
package com.valbelor.basemusic.data.model;

import parcel.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import java.io.Serializable;

public class MediaObject implements Serializable, Parcelable, Cloneable {
    public String title;
    public String subtitle;
    public String data;
    public long dateModified ;
    public long dateAdded ;
    public String mediaId;
    public boolean checked;

    public MediaObject() {
    }

    public MediaObject(String id, String title, String subtitle, String data) {
        this.mediaId = id;
        this.title = title;
        this.subtitle = subtitle;
        this.data = data;
    }

    public MediaObject(int i) {
    }

    public final String getMediaIdOrDefault() {
        return TextUtils.isEmpty(this.mediaId) ? "-1" : this.mediaId;
    }

    public final String getDataOrEmpty() {
        return TextUtils.isEmpty(this.data) ? "" : this.data;
    }

    // Marks this object as checked when the other one is an AudioEntity with the same id.
    public final boolean matchesMedia(Object object) {
        if (object == null) {
            return false;
        }
        String string = this.getMediaIdOrDefault();
        if ((object instanceof AudioEntity) && string.equals(((AudioEntity) object).getMediaIdOrDefault())) {
            checked = true;
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        // Returns true for the same reference or, through matchesMedia, for an AudioEntity whose
        // id matches; any other type, including a plain MediaObject with the same id, compares
        // unequal.
        return this == object || this.matchesMedia(object);
    }

    @Override
    public final int hashCode() {
        return this.getMediaIdOrDefault().hashCode();
    }

    /**
     * Returns "Unknow" for a null or empty title; otherwise it parses the title as HTML, so tags
     * are stripped and entities such as &amp; become plain characters.
     */
    public final String getTitleText() {
        if (TextUtils.isEmpty(this.title)) {
            return "Unknow";
        }
        return Html.fromHtml(title).toString();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow field-by-field copy, which Cloneable permits.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is title, subtitle, data, dateAdded, dateModified, checked as one byte (1 or 0), then
     * mediaId.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.data);
        parcel.writeLong(this.dateAdded);
        parcel.writeLong(this.dateModified);
        parcel.writeByte(this.checked ? (byte)1 : 0);
        parcel.writeString(this.mediaId);
    }

    public static final Parcelable.Creator<MediaObject> CREATOR = new CreatorFactory(23);
}

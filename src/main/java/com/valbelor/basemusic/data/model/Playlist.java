/*
 * Named playlist keyed by a UUID, holding an untyped list of songs, with accessors that tolerate a
 * null list.
 */
package com.valbelor.basemusic.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

public class Playlist implements Serializable {
    public String name;

    public UUID playlistId;

    public ArrayList songs = new ArrayList();

    public Playlist() {
    }

    public final ArrayList getSongs() {
        if (this.songs == null) {
            this.songs = new ArrayList();
        }
        return this.songs;
    }

    /**
     * Returns a new list, so changes to it don't touch songs; each element is cast to AudioEntity,
     * so any other element type throws ClassCastException.
     */
    public final ArrayList getSongList() {
        if (this.songs == null) {
            return new ArrayList();
        }
        ArrayList list = new ArrayList();

        for (int i = 0; i < this.songs.size(); ++i) {
            list.add((AudioEntity) this.songs.get(i));
        }
        return list;
    }

    public final int getSongCount() {
        return this.songs == null ? 0 : this.songs.size();
    }

    @Override
    public final String toString() {
        return name;
    }
}

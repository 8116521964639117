/*
 * Stores three user settings in the app's default SharedPreferences: the last song list, the song
 * sort order and the theme mode. getInstance creates one shared object on first use and hands it
 * to every later caller. The song list goes in as Gson JSON under one key through saveLastSongList
 * and comes back through getLastSongList, which needs AudioEntityListTypeToken to rebuild typed
 * elements. Writes use apply, so they are queued and return at once.
 */
package com.valbelor.basemusic.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valbelor.basemusic.data.model.AudioEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AppPreferences {
    /**
     * Stays null until the first getInstance call; later calls return this same object.
     */
    public static AppPreferences instance;
    public final SharedPreferences sharedPreferences;

    public AppPreferences(final Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AppPreferences getInstance(final Context context) {
        if (instance == null) {
            // The application context is used here, and any context passed to later calls is
            // ignored.
            instance = new AppPreferences(context.getApplicationContext());
        }

        return instance;
    }

    public final List getLastSongList() {
        String json = sharedPreferences.getString(
                "KEY_LAST_LIST_SONG",
                null
        );
        // When nothing has been saved yet, a new empty list is returned instead of null.
        if (json == null) {
            return new ArrayList<
                    >();
        } else {
            Gson gson = new Gson();

            // The token keeps the List<AudioEntity> element type, so Gson builds AudioEntity
            // objects rather than generic maps.
            Type type = new AudioEntityListTypeToken().getType();
            List songs = gson.fromJson(json, type);

            return songs;
        }
    }

    public final String getSongSortOrder() {
        // The fallback string is returned only when no sort order has been stored.
        return sharedPreferences.getString(
                "song_sort_order",
                "date_modified DESC"
        );
    }

    public final int getThemeMode(final Context context) {
        int theme = sharedPreferences.getInt(
                "general_theme",
                -1
        );

        // -1 means no theme was stored, so the system night mode decides. MODE_NIGHT_YES gives 2,
        // and any other mode gives 1.
        if (theme == -1) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(
                    Context.UI_MODE_SERVICE
            );
            int nightMode = uiModeManager.getNightMode();
            theme = (nightMode == UiModeManager.MODE_NIGHT_YES) ? 2 : 1;
        }
        return theme;
    }

    public final void saveLastSongList(final ArrayList songs) {
        ArrayList<AudioEntity> audioSongs = new ArrayList<>();
        // Each element is cast to AudioEntity. A non-AudioEntity element throws here, before
        // anything is written.
        for (int i = 0; i < songs.size(); i++) {
            audioSongs.add((AudioEntity) songs.get(i));
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(audioSongs);
        editor.putString("KEY_LAST_LIST_SONG", json);
        editor.apply();
    }

    public final void setSongSortOrder(final String sortOrder) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(
                "song_sort_order",
                sortOrder
        );
        editor.apply();
    }
}

/*
 * Holds the static int resource id of one drawable.
 */
package com.valbelor.basemusic;

public final class R$drawable {
    public static int ic_music_pl = 2131231271;

    private R$drawable() {
    }
}

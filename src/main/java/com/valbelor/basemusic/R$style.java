/*
 * Holds the static int resource id of the app theme style.
 */
package com.valbelor.basemusic;

public final class R$style {
    public static int Theme_MusicAppBase = 2132017833;

    private R$style() {
    }
}

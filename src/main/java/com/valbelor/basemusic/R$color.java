/*
 * Holds static int resource ids for the app's named colors, for use wherever Android expects a
 * color resource id.
 */
package com.valbelor.basemusic;

public final class R$color {
    public static int black = 2131099730;
    public static int purple_200 = 2131100626;
    public static int purple_500 = 2131100627;
    public static int purple_700 = 2131100628;
    public static int teal_200 = 2131100641;
    public static int teal_700 = 2131100642;
    public static int white = 2131100724;

    private R$color() {
    }
}

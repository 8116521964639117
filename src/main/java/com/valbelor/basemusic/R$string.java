/*
 * Maps each named string resource to its static int id, so code can load text such as the rename,
 * delete and playlist messages through Android's resource APIs.
 */
package com.valbelor.basemusic;

public final class R$string {
    public static int app_name = 2131951795;
    public static int can_t_play_this_song = 2131951816;
    public static int cancel = 2131951817;
    public static int confirm_delete_action = 2131951842;
    public static int create_playlist_success = 2131951845;
    public static int delete_song = 2131951856;
    public static int delete_song_successfully = 2131951857;
    public static int enter_song_name = 2131951889;
    public static int favorites = 2131951955;
    public static int new_name_song = 2131952124;
    public static int new_song_name_is_not_empty = 2131952126;
    public static int new_song_name_must_to_be_diferrent_old_name = 2131952127;
    public static int ok = 2131952145;
    public static int rename = 2131952170;
    public static int rename_song = 2131952171;
    public static int rename_song_successfully = 2131952172;
    public static int rename_success = 2131952173;
    public static int you_have_to_enter_name = 2131952371;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of static ids.
     */
    private R$string() {
    }
}

package com.ralrelor.fdownloadmusicfree2;

public final class R {
    private R() {}

    // Debian's aapt (v1) always gives attr the first type id, 0x01: attr and anim swap type bytes.
    public static final class anim {
        private anim() {}

        public static int anim_zoom_in = 0x7f04000c;
        public static int enter_from_bot = 0x7f040020;
        public static int exit_to_top = 0x7f040021;
        public static int fade_in = 0x7f040022;
        public static int fade_in_quick = 0x7f040023;
        public static int fade_out = 0x7f040024;
    }

    public static final class attr {
        private attr() {}

        public static int colorBackgroundBottomSheet = 0x7f010107;
        public static int colorBackgroundButtonHome = 0x7f010108;
        public static int colorBackgroundDialog = 0x7f010109;
        public static int colorBackgroundHome = 0x7f01010b;
        public static int colorBackgroundIconHome = 0x7f01010c;
        public static int colorBackgroundIconMusic = 0x7f01010d;
        public static int colorBackgroundIconSearchHome = 0x7f01010e;
        public static int colorBackgroundItemAlbum = 0x7f01010f;
        public static int colorBackgroundMini = 0x7f010110;
        public static int colorBackgroundMiniPlayerEnd = 0x7f010111;
        public static int colorBackgroundMiniPlayerStart = 0x7f010112;
        public static int colorBackgroundPrimary = 0x7f010113;
        public static int colorBackgroundScrollToTop = 0x7f010114;
        public static int colorBorderlineButtonCancel = 0x7f010115;
        public static int colorGrey1 = 0x7f01011d;
        public static int colorGrey2 = 0x7f01011e;
        public static int colorGrey3 = 0x7f01011f;
        public static int colorGrey4 = 0x7f010120;
        public static int colorHover = 0x7f010121;
        public static int colorIconAlbum = 0x7f010122;
        public static int colorIconMini = 0x7f010123;
        public static int colorIconMusic = 0x7f010124;
        public static int colorIconScrollToTop = 0x7f010125;
        public static int colorIconSearch = 0x7f010126;
        public static int colorIconSearchHome = 0x7f010127;
        public static int colorIconUnselect = 0x7f010128;
        public static int colorItemAppThemeBackground = 0x7f010129;
        public static int colorItemAppThemeBorder = 0x7f01012a;
        public static int colorItemAppThemeSelected = 0x7f01012b;
        public static int colorItemAppThemeSelectedBackground = 0x7f01012c;
        public static int colorPrimary = 0x7f010144;
        public static int colorPrimaryOpacity = 0x7f01014a;
        public static int colorStrokeLine = 0x7f010153;
        public static int colorSubMiniPayer = 0x7f010154;
        public static int colorSubTextIcon = 0x7f010155;
        public static int colorTextBackground = 0x7f010165;
        public static int colorTextPrimary = 0x7f010166;
        public static int colorTextSecondary = 0x7f010167;
        public static int colorTextToolbar = 0x7f010168;
        public static int colorTitle = 0x7f010169;
        public static int themeNumberPicker = 0x7f0104f4;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060052;
        public static int colorBackgroundBottomSheetDark = 0x7f060065;
        public static int colorBackgroundBottomSheetLight = 0x7f060066;
        public static int colorBackgroundButtonHomeDark = 0x7f060067;
        public static int colorBackgroundButtonHomeLight = 0x7f060068;
        public static int colorBackgroundDialogDark = 0x7f060069;
        public static int colorBackgroundDialogLight = 0x7f06006a;
        public static int colorBackgroundHomeDark = 0x7f06006b;
        public static int colorBackgroundHomeLight = 0x7f06006c;
        public static int colorBackgroundIconHomeDark = 0x7f06006d;
        public static int colorBackgroundIconHomeLight = 0x7f06006e;
        public static int colorBackgroundIconMusicDark = 0x7f06006f;
        public static int colorBackgroundIconMusicLight = 0x7f060070;
        public static int colorBackgroundIconSearchHomeDark = 0x7f060071;
        public static int colorBackgroundIconSearchHomeLight = 0x7f060072;
        public static int colorBackgroundItemAlbumDark = 0x7f060073;
        public static int colorBackgroundItemAlbumLight = 0x7f060074;
        public static int colorBackgroundMiniPlayerDark = 0x7f060075;
        public static int colorBackgroundMiniPlayerLightEnd = 0x7f060076;
        public static int colorBackgroundMiniPlayerLightStart = 0x7f060077;
        public static int colorBorderlineButtonCancelDark = 0x7f060078;
        public static int colorBorderlineButtonCancelLight = 0x7f060079;
        public static int colorGrey1Dark = 0x7f06007a;
        public static int colorGrey1Light = 0x7f06007b;
        public static int colorGrey2Dark = 0x7f06007c;
        public static int colorGrey2Light = 0x7f06007d;
        public static int colorGrey3Dark = 0x7f06007e;
        public static int colorGrey3Light = 0x7f06007f;
        public static int colorGrey4Dark = 0x7f060080;
        public static int colorGrey4Light = 0x7f060081;
        public static int colorHoverDark = 0x7f060082;
        public static int colorHoverLight = 0x7f060083;
        public static int colorIconAlbumDark = 0x7f060084;
        public static int colorIconAlbumLight = 0x7f060085;
        public static int colorIconMusicDark = 0x7f060086;
        public static int colorIconMusicLight = 0x7f060087;
        public static int colorIconSearchHomeDark = 0x7f060088;
        public static int colorIconSearchHomeLight = 0x7f060089;
        public static int colorIconUnselectDark = 0x7f06008a;
        public static int colorIconUnselectLight = 0x7f06008b;
        public static int colorItemAppThemeBackgroundDarkt = 0x7f06008c;
        public static int colorItemAppThemeBackgroundLight = 0x7f06008d;
        public static int colorItemAppThemeBorderDarkt = 0x7f06008e;
        public static int colorItemAppThemeBorderLight = 0x7f06008f;
        public static int colorItemAppThemeSelectedBackgroundDarkt = 0x7f060090;
        public static int colorItemAppThemeSelectedBackgroundLight = 0x7f060091;
        public static int colorItemAppThemeSelectedDark = 0x7f060092;
        public static int colorItemAppThemeSelectedLight = 0x7f060093;
        public static int colorPrimaryDark = 0x7f060094;
        public static int colorPrimaryLight = 0x7f060095;
        public static int colorPrimaryOpacityDark = 0x7f060096;
        public static int colorPrimaryOpacityLight = 0x7f060097;
        public static int colorStrokeLineDark = 0x7f060098;
        public static int colorStrokeLineLight = 0x7f060099;
        public static int colorSubTextIconDark = 0x7f06009a;
        public static int colorSubTextIconLight = 0x7f06009b;
        public static int colorTextPrimaryDark = 0x7f06009c;
        public static int colorTextPrimaryLight = 0x7f06009d;
        public static int colorTextSecondaryDark = 0x7f06009e;
        public static int colorTextSecondaryLight = 0x7f06009f;
        public static int colorTitleDark = 0x7f0600a0;
        public static int colorTitleLight = 0x7f0600a1;
        public static int colorWhite30 = 0x7f0600a2;
        public static int color_bottom_nav_main = 0x7f0600a3;
        public static int ic_launcher_background = 0x7f0600fe;
        public static int trans = 0x7f0603fd;
        public static int white = 0x7f060434;
    }

    public static final class dimen {
        private dimen() {}

        public static int _10dp = 0x7f070000;
        public static int _12dp = 0x7f070001;
        public static int _12sp = 0x7f070002;
        public static int _14dp = 0x7f070003;
        public static int _14sp = 0x7f070004;
        public static int _16dp = 0x7f070005;
        public static int _16sp = 0x7f070006;
        public static int _17sp = 0x7f070007;
        public static int _18dp = 0x7f070008;
        public static int _1dp = 0x7f070009;
        public static int _20dp = 0x7f07000a;
        public static int _20sp = 0x7f07000b;
        public static int _24dp = 0x7f07000c;
        public static int _24sp = 0x7f07000d;
        public static int _28dp = 0x7f07000e;
        public static int _2dp = 0x7f07000f;
        public static int _30dp = 0x7f070010;
        public static int _32dp = 0x7f070011;
        public static int _36dp = 0x7f070012;
        public static int _40dp = 0x7f070013;
        public static int _46dp = 0x7f070014;
        public static int _48dp = 0x7f070015;
        public static int _4dp = 0x7f070016;
        public static int _50dp = 0x7f070017;
        public static int _52dp = 0x7f070018;
        public static int _56dp = 0x7f070019;
        public static int _57dp = 0x7f07001a;
        public static int _66dp = 0x7f07001b;
        public static int _8dp = 0x7f07001c;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_theme_item_background = 0x7f080159;
        public static int app_theme_item_selected_background = 0x7f08015a;
        public static int background_album_image = 0x7f08015d;
        public static int background_album_item = 0x7f08015e;
        public static int background_bottom_sheet = 0x7f08015f;
        public static int background_button = 0x7f080160;
        public static int background_button_add_playlist = 0x7f080161;
        public static int background_button_header = 0x7f080162;
        public static int background_button_home = 0x7f080163;
        public static int background_button_opaprimary = 0x7f080164;
        public static int background_button_primary = 0x7f080165;
        public static int background_dialog = 0x7f080166;
        public static int background_image = 0x7f080167;
        public static int background_mini_player = 0x7f080168;
        public static int background_music_place_holder = 0x7f080169;
        public static int background_primary_dark = 0x7f08016a;
        public static int background_primary_light = 0x7f08016b;
        public static int background_search = 0x7f08016c;
        public static int background_search_download = 0x7f08016d;
        public static int background_search_home = 0x7f08016e;
        public static int background_selector = 0x7f08016f;
        public static int background_selector_round = 0x7f080170;
        public static int background_sub_text_round = 0x7f080171;
        public static int background_white_border_12 = 0x7f080172;
        public static int bottom_nav_tab_background = 0x7f080173;
        public static int dark_theme_preview = 0x7f080190;
        public static int ic_add_to_playing = 0x7f0801f0;
        public static int ic_add_to_playlist = 0x7f0801f1;
        public static int ic_add_to_playlist_circle = 0x7f0801f2;
        public static int ic_album_placeholder = 0x7f0801f3;
        public static int ic_album_square = 0x7f0801f4;
        public static int ic_arrow_down = 0x7f0801f6;
        public static int ic_arrow_right = 0x7f0801f7;
        public static int ic_arrow_up = 0x7f0801f8;
        public static int ic_artist_place_holder = 0x7f0801f9;
        public static int ic_back = 0x7f0801fa;
        public static int ic_background_home = 0x7f0801fb;
        public static int ic_cd = 0x7f080202;
        public static int ic_change_position = 0x7f080203;
        public static int ic_check = 0x7f080204;
        public static int ic_clock = 0x7f080206;
        public static int ic_close = 0x7f080208;
        public static int ic_cross_left = 0x7f080209;
        public static int ic_current_playlist = 0x7f08020a;
        public static int ic_down = 0x7f08020b;
        public static int ic_download = 0x7f08020c;
        public static int ic_edit = 0x7f08020d;
        public static int ic_empty = 0x7f08020e;
        public static int ic_equalizer = 0x7f08020f;
        public static int ic_favourite_fill = 0x7f080210;
        public static int ic_favourite_playlist = 0x7f080211;
        public static int ic_genres_place_holder = 0x7f080212;
        public static int ic_globe = 0x7f080213;
        public static int ic_heart = 0x7f080214;
        public static int ic_history = 0x7f080215;
        public static int ic_home = 0x7f080216;
        public static int ic_info = 0x7f080217;
        public static int ic_launcher_background = 0x7f08021a;
        public static int ic_launcher_foreground = 0x7f08021b;
        public static int ic_library = 0x7f08021c;
        public static int ic_line = 0x7f08021d;
        public static int ic_more = 0x7f080221;
        public static int ic_music_min_player = 0x7f080226;
        public static int ic_music_place_holder = 0x7f080228;
        public static int ic_next_player = 0x7f080229;
        public static int ic_no_repeat = 0x7f08022a;
        public static int ic_pause = 0x7f08022d;
        public static int ic_pause_player = 0x7f08022e;
        public static int ic_play = 0x7f08022f;
        public static int ic_play_now = 0x7f080230;
        public static int ic_plus = 0x7f080231;
        public static int ic_previous_player = 0x7f080232;
        public static int ic_privacy = 0x7f080233;
        public static int ic_rate_app = 0x7f080234;
        public static int ic_remove = 0x7f080235;
        public static int ic_repeat_one = 0x7f080236;
        public static int ic_repeat_player = 0x7f080237;
        public static int ic_scroll_top = 0x7f080238;
        public static int ic_search = 0x7f080239;
        public static int ic_security = 0x7f08023b;
        public static int ic_setting = 0x7f08023c;
        public static int ic_share = 0x7f08023d;
        public static int ic_share_setting = 0x7f08023e;
        public static int ic_shuffle = 0x7f08023f;
        public static int ic_shuffle_on = 0x7f080240;
        public static int ic_shuffle_player = 0x7f080241;
        public static int ic_sleep_timer = 0x7f080242;
        public static int ic_sort = 0x7f080243;
        public static int ic_star = 0x7f080244;
        public static int ic_theme = 0x7f080245;
        public static int ic_theme_dark = 0x7f080246;
        public static int ic_theme_default = 0x7f080247;
        public static int ic_theme_light = 0x7f080248;
        public static int ic_tick = 0x7f080249;
        public static int ic_trash = 0x7f08024a;
        public static int ic_version = 0x7f08024b;
        public static int image_preview_theme_background = 0x7f08024c;
        public static int light_theme_preview = 0x7f08024e;
    }

    public static final class font {
        private font() {}

        public static int inter_medium = 0x7f090000;
        public static int inter_regular = 0x7f090001;
    }

    public static final class id {
        private id() {}

        public static int adView = 0x7f0a004a;
        public static int ad_container = 0x7f0a004b;
        public static int animation = 0x7f0a0057;
        public static int appbar = 0x7f0a01c0;
        public static int bottom_sheet_main = 0x7f0a01d2;
        public static int collapsing_toolbar = 0x7f0a01f5;
        public static int cv_ads = 0x7f0a0208;
        public static int dummy_view = 0x7f0a022a;
        public static int edit_text_name = 0x7f0a0232;
        public static int edit_text_search = 0x7f0a0233;
        public static int ic_remove = 0x7f0a0298;
        public static int image_add = 0x7f0a02a0;
        public static int image_add_song = 0x7f0a02a1;
        public static int image_artist_avatar = 0x7f0a02a2;
        public static int image_avatar = 0x7f0a02a3;
        public static int image_back = 0x7f0a02a4;
        public static int image_cd = 0x7f0a02a5;
        public static int image_change_position = 0x7f0a02a6;
        public static int image_check = 0x7f0a02a7;
        public static int image_clear_text = 0x7f0a02a8;
        public static int image_clock = 0x7f0a02a9;
        public static int image_close = 0x7f0a02aa;
        public static int image_delete_text = 0x7f0a02ab;
        public static int image_download = 0x7f0a02ac;
        public static int image_equalizer = 0x7f0a02ad;
        public static int image_favourite = 0x7f0a02ae;
        public static int image_get_suggest = 0x7f0a02af;
        public static int image_leading = 0x7f0a02b0;
        public static int image_more = 0x7f0a02b1;
        public static int image_next = 0x7f0a02b2;
        public static int image_play_pause = 0x7f0a02b3;
        public static int image_playlist = 0x7f0a02b4;
        public static int image_playlist_avatar = 0x7f0a02b5;
        public static int image_plus = 0x7f0a02b6;
        public static int image_previous = 0x7f0a02b7;
        public static int image_remove_playing_queue = 0x7f0a02b8;
        public static int image_repeat = 0x7f0a02b9;
        public static int image_scroll_to_top = 0x7f0a02ba;
        public static int image_search = 0x7f0a02bb;
        public static int image_shuffle = 0x7f0a02bc;
        public static int image_song_avt = 0x7f0a02bd;
        public static int image_sort = 0x7f0a02be;
        public static int image_sort_date_add = 0x7f0a02bf;
        public static int image_sort_date_modified = 0x7f0a02c0;
        public static int image_theme_mode = 0x7f0a02c1;
        public static int image_title_sort = 0x7f0a02c2;
        public static int imageview_preview = 0x7f0a02c3;
        public static int item_download = 0x7f0a02cd;
        public static int item_home = 0x7f0a02ce;
        public static int item_library = 0x7f0a02cf;
        public static int item_setting = 0x7f0a02d0;
        public static int layout_15m = 0x7f0a02d6;
        public static int layout_30m = 0x7f0a02d7;
        public static int layout_45m = 0x7f0a02d8;
        public static int layout_60m = 0x7f0a02d9;
        public static int layout_add_all = 0x7f0a02da;
        public static int layout_add_playlist = 0x7f0a02db;
        public static int layout_add_song = 0x7f0a02dc;
        public static int layout_add_to_playing_queue = 0x7f0a02dd;
        public static int layout_ads = 0x7f0a02de;
        public static int layout_ads_container = 0x7f0a02df;
        public static int layout_apply = 0x7f0a02e0;
        public static int layout_date_add = 0x7f0a02e1;
        public static int layout_date_modified = 0x7f0a02e2;
        public static int layout_delete_from_device = 0x7f0a02e3;
        public static int layout_detail = 0x7f0a02e4;
        public static int layout_download_path = 0x7f0a02e5;
        public static int layout_empty = 0x7f0a02e6;
        public static int layout_expand = 0x7f0a02e7;
        public static int layout_header = 0x7f0a02e8;
        public static int layout_language = 0x7f0a02e9;
        public static int layout_mini_player = 0x7f0a02ea;
        public static int layout_new_playlist = 0x7f0a02eb;
        public static int layout_play = 0x7f0a02ec;
        public static int layout_play_all = 0x7f0a02ed;
        public static int layout_privacy = 0x7f0a02ee;
        public static int layout_rate_app = 0x7f0a02ef;
        public static int layout_refresh = 0x7f0a02f0;
        public static int layout_remove = 0x7f0a02f1;
        public static int layout_rename = 0x7f0a02f2;
        public static int layout_search = 0x7f0a02f3;
        public static int layout_search_online = 0x7f0a02f4;
        public static int layout_set_timer = 0x7f0a02f5;
        public static int layout_share = 0x7f0a02f6;
        public static int layout_shuffle = 0x7f0a02f7;
        public static int layout_sleep_timer = 0x7f0a02f8;
        public static int layout_theme = 0x7f0a02f9;
        public static int layout_theme_mode = 0x7f0a02fa;
        public static int layout_title = 0x7f0a02fb;
        public static int layout_toolbar = 0x7f0a02fc;
        public static int layout_version = 0x7f0a02fd;
        public static int ll_root = 0x7f0a0308;
        public static int main = 0x7f0a030b;
        public static int my_template = 0x7f0a03ff;
        public static int player_mini = 0x7f0a0443;
        public static int progress_load_more = 0x7f0a044c;
        public static int progress_loading = 0x7f0a044d;
        public static int progress_searching = 0x7f0a044e;
        public static int recycler_language = 0x7f0a0453;
        public static int recycler_view_album = 0x7f0a0454;
        public static int recycler_view_apptheme = 0x7f0a0455;
        public static int recycler_view_list = 0x7f0a0456;
        public static int recycler_view_playlist = 0x7f0a0457;
        public static int recycler_view_song = 0x7f0a0458;
        public static int seek_bar_duration = 0x7f0a047a;
        public static int tab_layout_library = 0x7f0a04a9;
        public static int text = 0x7f0a04b9;
        public static int text_add_song = 0x7f0a04c0;
        public static int text_album = 0x7f0a04c1;
        public static int text_artist = 0x7f0a04c2;
        public static int text_cancel = 0x7f0a04c3;
        public static int text_current_position = 0x7f0a04c4;
        public static int text_date = 0x7f0a04c5;
        public static int text_date_add = 0x7f0a04c6;
        public static int text_delete = 0x7f0a04c7;
        public static int text_done = 0x7f0a04c8;
        public static int text_download_path = 0x7f0a04c9;
        public static int text_duration = 0x7f0a04ca;
        public static int text_exit = 0x7f0a04cb;
        public static int text_file_path = 0x7f0a04cc;
        public static int text_genre = 0x7f0a0517;
        public static int text_header = 0x7f0a04cd;
        public static int text_message = 0x7f0a04d1;
        public static int text_modified = 0x7f0a04d2;
        public static int text_ok = 0x7f0a04d3;
        public static int text_size = 0x7f0a04d4;
        public static int text_song_count = 0x7f0a04d5;
        public static int text_song_title = 0x7f0a04d6;
        public static int text_sub = 0x7f0a04d7;
        public static int text_sub_language = 0x7f0a04d8;
        public static int text_sub_title = 0x7f0a04d9;
        public static int text_suggest = 0x7f0a04da;
        public static int text_theme_name = 0x7f0a04db;
        public static int text_time_remaining = 0x7f0a04dc;
        public static int text_title = 0x7f0a04dd;
        public static int text_title_full = 0x7f0a04de;
        public static int text_version = 0x7f0a04df;
        public static int text_view_count = 0x7f0a04e0;
        public static int toolbar = 0x7f0a04ee;
        public static int view = 0x7f0a0506;
        public static int viewpager_library = 0x7f0a050e;
        public static int viewpager_main = 0x7f0a050f;
        public static int webview = 0x7f0a0512;
        public static int wheelPicker_hour = 0x7f0a0514;
        public static int wheelPicker_minute = 0x7f0a0515;
    }

    public static final class layout {
        private layout() {}

        public static int activity_add_song_to_playlist = 0x7f0d001c;
        public static int activity_album = 0x7f0d001d;
        public static int activity_app_theme = 0x7f0d001e;
        public static int activity_artist = 0x7f0d001f;
        public static int activity_detail_playlist = 0x7f0d0020;
        public static int activity_main = 0x7f0d0021;
        public static int activity_player = 0x7f0d0022;
        public static int activity_playing_queue = 0x7f0d0023;
        public static int activity_privacy = 0x7f0d0024;
        public static int activity_search = 0x7f0d0025;
        public static int activity_splash = 0x7f0d0026;
        public static int bottom_sheet_add_playlist = 0x7f0d00a9;
        public static int bottom_sheet_exit_app = 0x7f0d00aa;
        public static int bottom_sheet_more_artist = 0x7f0d00ab;
        public static int bottom_sheet_sleep_timer = 0x7f0d00ac;
        public static int bottom_sheet_song_detail = 0x7f0d00ad;
        public static int bottom_sheet_song_more = 0x7f0d00ae;
        public static int bottom_sheet_song_playlist_more = 0x7f0d00af;
        public static int bottom_sheet_sort = 0x7f0d00b0;
        public static int dialog_delete = 0x7f0d00c4;
        public static int dialog_language = 0x7f0d00c5;
        public static int dialog_name = 0x7f0d00c6;
        public static int fragment_download = 0x7f0d00d2;
        public static int fragment_home = 0x7f0d00d3;
        public static int fragment_library = 0x7f0d00d4;
        public static int fragment_list = 0x7f0d00d5;
        public static int fragment_playlist = 0x7f0d00d6;
        public static int fragment_setting = 0x7f0d00d7;
        public static int item_add_song = 0x7f0d00df;
        public static int item_album = 0x7f0d00e0;
        public static int item_album_square = 0x7f0d00e1;
        public static int item_app_theme = 0x7f0d00e2;
        public static int item_artist = 0x7f0d00e3;
        public static int item_empty = 0x7f0d00e4;
        public static int item_genres = 0x7f0d00e5;
        public static int item_header_count = 0x7f0d00e6;
        public static int item_header_song = 0x7f0d00e7;
        public static int item_language = 0x7f0d00e8;
        public static int item_list_album_in_artist = 0x7f0d00e9;
        public static int item_native_admob = 0x7f0d00ea;
        public static int item_playlist = 0x7f0d00eb;
        public static int item_song = 0x7f0d00ec;
        public static int item_song_download = 0x7f0d00ed;
        public static int item_song_line = 0x7f0d00ee;
        public static int item_song_playing = 0x7f0d00ef;
        public static int item_suggest_search = 0x7f0d00f0;
        public static int layout_ads_banner = 0x7f0d00f1;
        public static int layout_mini_player = 0x7f0d00f2;
    }

    public static final class menu {
        private menu() {}

        public static int menu_bottom_nav_main = 0x7f0f0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;
    }

    public static final class plurals {
        private plurals() {}

        public static int album_count = 0x7f110000;
        public static int artist_count = 0x7f110001;
        public static int playlist_count = 0x7f110005;
        public static int song_count = 0x7f110006;
    }

    public static final class raw {
        private raw() {}

        public static int music_anim = 0x7f120004;
    }

    public static final class string {
        private string() {}

        public static int add_new_songs = 0x7f13001c;
        public static int add_song = 0x7f13001d;
        public static int add_song_success = 0x7f13001e;
        public static int add_songs = 0x7f13001f;
        public static int add_to_playing_queue = 0x7f130020;
        public static int add_to_playlist = 0x7f130021;
        public static int added_songs_to_playlist = 0x7f130022;
        public static int album = 0x7f130023;
        public static int albums = 0x7f130024;
        public static int app_name = 0x7f1300b3;
        public static int app_theme = 0x7f1300b4;
        public static int apply = 0x7f1300b6;
        public static int artist = 0x7f1300b7;
        public static int cancel = 0x7f1300c9;
        public static int close = 0x7f1300ce;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300cf;
        public static int create_new_playlist = 0x7f1300e4;
        public static int dark_mode = 0x7f1300e6;
        public static int date_add = 0x7f1300e7;
        public static int date_modified = 0x7f1300ea;
        public static int default_language = 0x7f1300eb;
        public static int default_web_client_id = 0x7f1300ec;
        public static int delete_from_device = 0x7f1300ef;
        public static int delete_song_title = 0x7f1300f2;
        public static int delete_song_x = 0x7f1300f3;
        public static int delete_songs_title = 0x7f1300f4;
        public static int delete_x_playlists = 0x7f1300f5;
        public static int delete_x_songs = 0x7f1300f6;
        public static int deleted_x_songs = 0x7f1300f7;
        public static int detail = 0x7f1300f8;
        public static int do_you_want_delete = 0x7f1300f9;
        public static int do_you_want_to_exit_app = 0x7f1300fa;
        public static int done = 0x7f1300fb;
        public static int download = 0x7f1300fc;
        public static int duration = 0x7f1300fd;
        public static int enter_playlist_name = 0x7f130110;
        public static int enter_song_name = 0x7f130111;
        public static int exit = 0x7f130114;
        public static int file_path = 0x7f130155;
        public static int gcm_defaultSenderId = 0x7f130158;
        public static int genre = 0x7f130159;
        public static int google_api_key = 0x7f13015b;
        public static int google_app_id = 0x7f13015c;
        public static int google_crash_reporting_api_key = 0x7f13015d;
        public static int google_storage_bucket = 0x7f13015e;
        public static int home = 0x7f130160;
        public static int language = 0x7f130164;
        public static int library = 0x7f130165;
        public static int light_mode = 0x7f13016f;
        public static int new_playlist = 0x7f1301fd;
        public static int newest_date_first = 0x7f130200;
        public static int no_song_found = 0x7f130202;
        public static int now_playing = 0x7f130208;
        public static int ok = 0x7f130211;
        public static int play = 0x7f13021a;
        public static int play_all = 0x7f13021b;
        public static int playing_queue = 0x7f13021c;
        public static int playlist = 0x7f13021d;
        public static int please_wait = 0x7f13021e;
        public static int privacy_policy = 0x7f13021f;
        public static int project_id = 0x7f130220;
        public static int rate_app = 0x7f130224;
        public static int remove_from_playlist = 0x7f130229;
        public static int rename = 0x7f13022a;
        public static int search_music_online = 0x7f130237;
        public static int search_song = 0x7f130238;
        public static int select_all = 0x7f13023c;
        public static int selected = 0x7f13023d;
        public static int set_sleep_timer = 0x7f13023e;
        public static int setting = 0x7f13023f;
        public static int share = 0x7f130241;
        public static int shuffle = 0x7f130242;
        public static int size = 0x7f130248;
        public static int sleep_timer = 0x7f130249;
        public static int songs = 0x7f13024a;
        public static int sort_order = 0x7f13024b;
        public static int stop = 0x7f13024d;
        public static int system_mode = 0x7f13024e;
        public static int the_song_is_downloading_please_wait = 0x7f13024f;
        public static int time_must_be_greater_than_0 = 0x7f130250;
        public static int title = 0x7f130251;
        public static int title_is_exist = 0x7f130252;
        public static int title_must_be_not_empty = 0x7f130253;
        public static int using = 0x7f1302ee;
        public static int version = 0x7f1302ef;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_MSDownloader05 = 0x7f14005c;
        public static int BottomNavTextAppearance = 0x7f140123;
        public static int NavigationTab = 0x7f14015d;
        public static int NavigationTabSelectTextAppearance = 0x7f14015e;
        public static int NavigationTabTextAppearance = 0x7f14015f;
        public static int NumberPickerThemeDark = 0x7f140160;
        public static int NumberPickerThemeLight = 0x7f140161;
        public static int Theme_MSDownloader05_Dark = 0x7f14025a;
        public static int Theme_MSDownloader05_Light = 0x7f14025b;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
    }
}

/*
 * Declares a table of named int identifiers, one public static field per entry, with no methods,
 * no logic and no way to create an instance. Callers read a field such as R$drawable.tt_close_btn
 * and pass its value wherever an int handle is expected. The fields are declared in character-code
 * order of their names, and the values rise strictly in that same order, so every value is
 * distinct. The sequence has gaps between prefix groups, so no identifier can be computed from
 * another by a fixed offset across groups. The fields are not final, so every read happens at run
 * time and sees whatever value the field holds then.
 */
package com.bytedance;

/**
 * Final, with only a private constructor, so it cannot be subclassed or instantiated from outside
 * and serves only as a namespace for its static fields. The dollar sign is an ordinary Java
 * identifier character here, so code refers to the class by this exact name.
 */
public final class R$drawable {

  /**
   * Private, so no other class can create an instance, and nothing in this class calls it; all
   * access goes through the static fields.
   */
  private R$drawable() {
    // Only delegates to Object's constructor, because there is no instance state to set up.
    super();
  }

  /**
   * Like every field here, this one is static but not final, so it is not a compile-time constant.
   * It cannot appear as a case label in a switch, and the compiler does not inline it into other
   * classes, so callers pick up the value held here at run time. Compare these values with if/else
   * or equality checks instead.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080033;

  public static int abc_action_bar_item_background_material = 0x7f080034;

  public static int abc_btn_borderless_material = 0x7f080035;

  public static int abc_btn_check_material = 0x7f080036;

  public static int abc_btn_check_material_anim = 0x7f080037;

  /**
   * This pair is suffixed 000 and 015 but holds the adjacent values 0x7f080038 and 0x7f080039. No
   * fields exist for the suffixes in between, so code must not loop over a suffix range expecting
   * one field per number.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080038;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080039;

  public static int abc_btn_colored_material = 0x7f08003a;

  public static int abc_btn_default_mtrl_shape = 0x7f08003b;

  public static int abc_btn_radio_material = 0x7f08003c;

  public static int abc_btn_radio_material_anim = 0x7f08003d;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08003e;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08003f;

  /**
   * Same pattern with suffixes 00001 and 00012. Their values 0x7f080040 and 0x7f080041 are
   * consecutive even though the suffixes are eleven apart.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080040;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080041;

  public static int abc_cab_background_internal_bg = 0x7f080042;

  public static int abc_cab_background_top_material = 0x7f080043;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080044;

  public static int abc_control_background_material = 0x7f080045;

  public static int abc_dialog_material_background = 0x7f080046;

  public static int abc_edit_text_material = 0x7f080047;

  public static int abc_ic_ab_back_material = 0x7f080048;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080049;

  public static int abc_ic_clear_material = 0x7f08004a;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004b;

  public static int abc_ic_go_search_api_material = 0x7f08004c;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004d;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08004e;

  public static int abc_ic_menu_overflow_material = 0x7f08004f;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080050;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080051;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080052;

  public static int abc_ic_search_api_material = 0x7f080053;

  public static int abc_ic_voice_search_api_material = 0x7f080054;

  public static int abc_item_background_holo_dark = 0x7f080055;

  public static int abc_item_background_holo_light = 0x7f080056;

  public static int abc_list_divider_material = 0x7f080057;

  public static int abc_list_divider_mtrl_alpha = 0x7f080058;

  public static int abc_list_focused_holo = 0x7f080059;

  public static int abc_list_longpressed_holo = 0x7f08005a;

  public static int abc_list_pressed_holo_dark = 0x7f08005b;

  public static int abc_list_pressed_holo_light = 0x7f08005c;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f08005d;

  public static int abc_list_selector_background_transition_holo_light = 0x7f08005e;

  public static int abc_list_selector_disabled_holo_dark = 0x7f08005f;

  public static int abc_list_selector_disabled_holo_light = 0x7f080060;

  public static int abc_list_selector_holo_dark = 0x7f080061;

  public static int abc_list_selector_holo_light = 0x7f080062;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080063;

  public static int abc_popup_background_mtrl_mult = 0x7f080064;

  public static int abc_ratingbar_indicator_material = 0x7f080065;

  public static int abc_ratingbar_material = 0x7f080066;

  public static int abc_ratingbar_small_material = 0x7f080067;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080068;

  /**
   * Suffixes 000 and 005 again map to consecutive values, 0x7f080069 and 0x7f08006a.
   */
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080069;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006a;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08006b;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f08006c;

  public static int abc_seekbar_thumb_material = 0x7f08006d;

  public static int abc_seekbar_tick_mark_material = 0x7f08006e;

  public static int abc_seekbar_track_material = 0x7f08006f;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080070;

  public static int abc_spinner_textfield_background_material = 0x7f080071;

  public static int abc_star_black_48dp = 0x7f080072;

  public static int abc_star_half_black_48dp = 0x7f080073;

  public static int abc_switch_thumb_material = 0x7f080074;

  public static int abc_switch_track_mtrl_alpha = 0x7f080075;

  public static int abc_tab_indicator_material = 0x7f080076;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f080077;

  public static int abc_text_cursor_material = 0x7f080078;

  public static int abc_text_select_handle_left_mtrl = 0x7f080079;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08007a;

  public static int abc_text_select_handle_right_mtrl = 0x7f08007b;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f08007c;

  public static int abc_textfield_default_mtrl_alpha = 0x7f08007d;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08007e;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f08007f;

  public static int abc_textfield_search_material = 0x7f080080;

  /**
   * Last field of the first run. The 79 fields from abc_ab_share_pack_mtrl_alpha at 0x7f080033
   * through this one fill every value up to 0x7f080081 with no gaps, since 0x81 minus 0x33 is 78.
   */
  public static int abc_vector_test = 0x7f080081;

  /**
   * The sequence jumps here from 0x7f080081 to 0x7f080174, a step of 243. A check that a value
   * lies between the lowest and highest field of this class therefore does not prove that it
   * equals one of the fields.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080174;

  /**
   * The eight btn_ fields run contiguously from 0x7f080174 to 0x7f08017b.
   */
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080175;

  public static int btn_checkbox_unchecked_mtrl = 0x7f080176;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080177;

  public static int btn_radio_off_mtrl = 0x7f080178;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080179;

  public static int btn_radio_on_mtrl = 0x7f08017a;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f08017b;

  /**
   * 0x7f08017c is skipped between the last btn_ field and this one. The 19 fields starting here
   * run without gaps up to 0x7f08018f.
   */
  public static int common_full_open_on_phone = 0x7f08017d;

  public static int common_google_signin_btn_icon_dark = 0x7f08017e;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f08017f;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f080180;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f080181;

  public static int common_google_signin_btn_icon_disabled = 0x7f080182;

  public static int common_google_signin_btn_icon_light = 0x7f080183;

  public static int common_google_signin_btn_icon_light_focused = 0x7f080184;

  public static int common_google_signin_btn_icon_light_normal = 0x7f080185;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f080186;

  public static int common_google_signin_btn_text_dark = 0x7f080187;

  public static int common_google_signin_btn_text_dark_focused = 0x7f080188;

  public static int common_google_signin_btn_text_dark_normal = 0x7f080189;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f08018a;

  public static int common_google_signin_btn_text_disabled = 0x7f08018b;

  public static int common_google_signin_btn_text_light = 0x7f08018c;

  public static int common_google_signin_btn_text_light_focused = 0x7f08018d;

  public static int common_google_signin_btn_text_light_normal = 0x7f08018e;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f08018f;

  /**
   * These two fields hold the consecutive values 0x7f0801ee and 0x7f0801ef, after a jump of 95
   * from 0x7f08018f.
   */
  public static int googleg_disabled_color_18 = 0x7f0801ee;

  public static int googleg_standard_color_18 = 0x7f0801ef;

  /**
   * The six fields from here run from 0x7f0801fc to 0x7f080201, crossing from ...1ff to ...200 in
   * the low digits. Compare the values as whole ints rather than by their last byte.
   */
  public static int ic_call_answer = 0x7f0801fc;

  public static int ic_call_answer_low = 0x7f0801fd;

  public static int ic_call_answer_video = 0x7f0801fe;

  public static int ic_call_answer_video_low = 0x7f0801ff;

  public static int ic_call_decline = 0x7f080200;

  public static int ic_call_decline_low = 0x7f080201;

  /**
   * After a jump from 0x7f080201 to 0x7f080324, the first eight fields of this group are
   * contiguous up to notification_icon_background at 0x7f08032b.
   */
  public static int notification_action_background = 0x7f080324;

  public static int notification_bg = 0x7f080325;

  public static int notification_bg_low = 0x7f080326;

  public static int notification_bg_low_normal = 0x7f080327;

  public static int notification_bg_low_pressed = 0x7f080328;

  public static int notification_bg_normal = 0x7f080329;

  public static int notification_bg_normal_pressed = 0x7f08032a;

  public static int notification_icon_background = 0x7f08032b;

  /**
   * 0x7f08032c is skipped before this field, so notification_template_icon_bg is 0x7f08032d, two
   * above its predecessor rather than one.
   */
  public static int notification_template_icon_bg = 0x7f08032d;

  public static int notification_template_icon_low_bg = 0x7f08032e;

  public static int notification_tile_bg = 0x7f08032f;

  /**
   * Last field of this run, at 0x7f080330. The next two fields start at 0x7f080334, which leaves
   * three values in between unused.
   */
  public static int notify_panel_notification_icon_bg = 0x7f080330;

  public static int tooltip_frame_dark = 0x7f080334;

  public static int tooltip_frame_light = 0x7f080335;

  /**
   * Start of the largest run: 194 fields from 0x7f08033d through tt_wriggle_union_white at
   * 0x7f0803fe, with no gaps, since 0x3fe minus 0x33d is 193.
   */
  public static int tt_ad_arrow_backward = 0x7f08033d;

  public static int tt_ad_arrow_backward_wrapper = 0x7f08033e;

  public static int tt_ad_arrow_forward = 0x7f08033f;

  public static int tt_ad_arrow_forward_wrapper = 0x7f080340;

  public static int tt_ad_bg_header_gradient = 0x7f080341;

  public static int tt_ad_closed_background_300_250 = 0x7f080342;

  public static int tt_ad_closed_background_320_50 = 0x7f080343;

  public static int tt_ad_closed_logo_red = 0x7f080344;

  public static int tt_ad_cover_btn_begin_bg = 0x7f080345;

  public static int tt_ad_download_progress_bar_horizontal = 0x7f080346;

  public static int tt_ad_feedback = 0x7f080347;

  public static int tt_ad_landing_loading_three_left = 0x7f080348;

  public static int tt_ad_landing_loading_three_mid = 0x7f080349;

  public static int tt_ad_landing_loading_three_right = 0x7f08034a;

  public static int tt_ad_link = 0x7f08034b;

  public static int tt_ad_loading_rect = 0x7f08034c;

  public static int tt_ad_loading_three_left = 0x7f08034d;

  public static int tt_ad_loading_three_mid = 0x7f08034e;

  public static int tt_ad_loading_three_right = 0x7f08034f;

  public static int tt_ad_logo = 0x7f080350;

  public static int tt_ad_logo_bg = 0x7f080351;

  public static int tt_ad_logo_new = 0x7f080352;

  public static int tt_ad_logo_reward_full = 0x7f080353;

  public static int tt_ad_refresh = 0x7f080354;

  public static int tt_ad_report_info_bg = 0x7f080355;

  public static int tt_ad_report_info_button_bg = 0x7f080356;

  public static int tt_ad_skip_btn_bg = 0x7f080357;

  /**
   * Numeric suffixes in names carry no numeric link to the values. tt_ad_skip_btn_bg2 is simply
   * the next value, 0x7f080358, after tt_ad_skip_btn_bg at 0x7f080357.
   */
  public static int tt_ad_skip_btn_bg2 = 0x7f080358;

  public static int tt_ad_threedots = 0x7f080359;

  public static int tt_ad_xmark = 0x7f08035a;

  public static int tt_app_open_top_bg = 0x7f08035b;

  public static int tt_back_video = 0x7f08035c;

  public static int tt_backup_btn_1 = 0x7f08035d;

  public static int tt_backup_btn_2 = 0x7f08035e;

  public static int tt_blue_hand = 0x7f08035f;

  public static int tt_browser_download_selector = 0x7f080360;

  public static int tt_browser_progress_style = 0x7f080361;

  public static int tt_button_back = 0x7f080362;

  public static int tt_button_blue_back = 0x7f080363;

  public static int tt_circle_solid_mian = 0x7f080364;

  public static int tt_close_btn = 0x7f080365;

  public static int tt_close_move_detail = 0x7f080366;

  public static int tt_close_move_details_normal = 0x7f080367;

  public static int tt_close_move_details_pressed = 0x7f080368;

  public static int tt_comment_tv = 0x7f080369;

  public static int tt_custom_dialog_bg = 0x7f08036a;

  public static int tt_detail_video_btn_bg = 0x7f08036b;

  public static int tt_dislike_bottom_seletor = 0x7f08036c;

  public static int tt_dislike_cancle_bg_selector = 0x7f08036d;

  public static int tt_dislike_dialog_bg = 0x7f08036e;

  public static int tt_dislike_icon = 0x7f08036f;

  public static int tt_dislike_icon2 = 0x7f080370;

  public static int tt_dislike_middle_seletor = 0x7f080371;

  public static int tt_dislike_top_bg = 0x7f080372;

  public static int tt_dislike_top_seletor = 0x7f080373;

  public static int tt_download_corner_bg = 0x7f080374;

  public static int tt_enlarge_video = 0x7f080375;

  public static int tt_forward_video = 0x7f080376;

  public static int tt_full_reward_loading_progress_style = 0x7f080377;

  public static int tt_interact_circle = 0x7f080378;

  public static int tt_interact_four_transparent_round_rect = 0x7f080379;

  public static int tt_interact_oval = 0x7f08037a;

  public static int tt_interact_round_rect = 0x7f08037b;

  public static int tt_interact_round_rect_stroke = 0x7f08037c;

  public static int tt_item_background_material = 0x7f08037d;

  public static int tt_landingpage_loading_1_progress_style = 0x7f08037e;

  public static int tt_landingpage_loading_text_rect = 0x7f08037f;

  public static int tt_leftbackbutton_titlebar_photo_preview = 0x7f080380;

  public static int tt_leftbackicon_selector = 0x7f080381;

  public static int tt_leftbackicon_selector_for_dark = 0x7f080382;

  public static int tt_lefterbackicon_titlebar = 0x7f080383;

  public static int tt_lefterbackicon_titlebar_for_dark = 0x7f080384;

  public static int tt_lefterbackicon_titlebar_press = 0x7f080385;

  public static int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080386;

  public static int tt_lefterbackicon_titlebar_press_wrapper = 0x7f080387;

  public static int tt_mute = 0x7f080388;

  public static int tt_mute_btn_bg = 0x7f080389;

  public static int tt_mute_wrapper = 0x7f08038a;

  public static int tt_new_pause_video = 0x7f08038b;

  public static int tt_new_pause_video_press = 0x7f08038c;

  public static int tt_new_play_video = 0x7f08038d;

  public static int tt_normalscreen_loading = 0x7f08038e;

  public static int tt_pangle_ad_close_btn_bg = 0x7f08038f;

  public static int tt_pangle_ad_close_drawable = 0x7f080390;

  public static int tt_pangle_ad_mute_btn_bg = 0x7f080391;

  public static int tt_pangle_banner_btn_bg = 0x7f080392;

  public static int tt_pangle_btn_bg = 0x7f080393;

  public static int tt_pangle_close_icon = 0x7f080394;

  public static int tt_pangle_logo_white = 0x7f080395;

  public static int tt_pangle_star_empty_bg = 0x7f080396;

  public static int tt_pangle_star_full_bg = 0x7f080397;

  public static int tt_play_movebar_textpage = 0x7f080398;

  public static int tt_playable_btn_bk = 0x7f080399;

  public static int tt_playable_progress_style = 0x7f08039a;

  public static int tt_privacy_back_icon = 0x7f08039b;

  public static int tt_privacy_bg = 0x7f08039c;

  public static int tt_privacy_btn_bg = 0x7f08039d;

  public static int tt_privacy_progress_style = 0x7f08039e;

  public static int tt_privacy_webview_bg = 0x7f08039f;

  public static int tt_refreshing_video_textpage = 0x7f0803a0;

  public static int tt_refreshing_video_textpage_normal = 0x7f0803a1;

  public static int tt_refreshing_video_textpage_pressed = 0x7f0803a2;

  public static int tt_reward_countdown_bg = 0x7f0803a3;

  public static int tt_reward_dislike_icon = 0x7f0803a4;

  public static int tt_reward_full_feedback = 0x7f0803a5;

  public static int tt_reward_full_mute = 0x7f0803a6;

  public static int tt_reward_full_new_bar_bg = 0x7f0803a7;

  public static int tt_reward_full_new_bar_btn_bg = 0x7f0803a8;

  public static int tt_reward_full_unmute = 0x7f0803a9;

  public static int tt_reward_full_video_backup_btn_bg = 0x7f0803aa;

  public static int tt_reward_video_download_btn_bg = 0x7f0803ab;

  public static int tt_seek_progress = 0x7f0803ac;

  public static int tt_seek_thumb = 0x7f0803ad;

  public static int tt_seek_thumb_fullscreen = 0x7f0803ae;

  public static int tt_seek_thumb_fullscreen_press = 0x7f0803af;

  public static int tt_seek_thumb_fullscreen_selector = 0x7f0803b0;

  public static int tt_seek_thumb_normal = 0x7f0803b1;

  public static int tt_seek_thumb_press = 0x7f0803b2;

  public static int tt_shadow_btn_back = 0x7f0803b3;

  public static int tt_shadow_btn_back_withoutnight = 0x7f0803b4;

  public static int tt_shadow_fullscreen_top = 0x7f0803b5;

  public static int tt_shadow_lefterback_titlebar = 0x7f0803b6;

  public static int tt_shadow_lefterback_titlebar_press = 0x7f0803b7;

  public static int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0803b8;

  public static int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0803b9;

  public static int tt_shrink_fullscreen = 0x7f0803ba;

  public static int tt_shrink_video = 0x7f0803bb;

  public static int tt_skip_btn = 0x7f0803bc;

  public static int tt_skip_btn_wrapper = 0x7f0803bd;

  /**
   * Fields are ordered by comparing their names as text, not as numbers, and the values follow
   * that order. tt_slide_up_1 is 0x7f0803be, then tt_slide_up_10 through tt_slide_up_15 take
   * 0x7f0803bf to 0x7f0803c4, and only then does tt_slide_up_2 get 0x7f0803c5. Sorting these
   * fields by value therefore yields frames 1, 10, 11, 12, 13, 14, 15, 2, 3 and so on up to 9.
   */
  public static int tt_slide_up_1 = 0x7f0803be;

  public static int tt_slide_up_10 = 0x7f0803bf;

  public static int tt_slide_up_11 = 0x7f0803c0;

  public static int tt_slide_up_12 = 0x7f0803c1;

  public static int tt_slide_up_13 = 0x7f0803c2;

  public static int tt_slide_up_14 = 0x7f0803c3;

  public static int tt_slide_up_15 = 0x7f0803c4;

  /**
   * Because of that text ordering, frame 2 sits six values above frame 1 rather than one. To step
   * through the frames in numeric order, read each field by its own name instead of adding an
   * offset to tt_slide_up_1.
   */
  public static int tt_slide_up_2 = 0x7f0803c5;

  public static int tt_slide_up_3 = 0x7f0803c6;

  public static int tt_slide_up_4 = 0x7f0803c7;

  public static int tt_slide_up_5 = 0x7f0803c8;

  public static int tt_slide_up_6 = 0x7f0803c9;

  public static int tt_slide_up_7 = 0x7f0803ca;

  public static int tt_slide_up_8 = 0x7f0803cb;

  /**
   * Frame 9 closes the group at 0x7f0803cc. The fifteen frames fill 0x7f0803be to 0x7f0803cc
   * exactly, though not in numeric order.
   */
  public static int tt_slide_up_9 = 0x7f0803cc;

  public static int tt_splash_brush_bg = 0x7f0803cd;

  public static int tt_splash_hand = 0x7f0803ce;

  public static int tt_splash_hand2 = 0x7f0803cf;

  public static int tt_splash_hand3 = 0x7f0803d0;

  public static int tt_splash_mute = 0x7f0803d1;

  public static int tt_splash_rock = 0x7f0803d2;

  public static int tt_splash_shake_hand = 0x7f0803d3;

  public static int tt_splash_slide_right_bg = 0x7f0803d4;

  public static int tt_splash_slide_right_circle = 0x7f0803d5;

  /**
   * tt_splash_slide_up_10 has its own value, 0x7f0803d6, and is not contiguous with the
   * tt_slide_up_ frames, whose range ended at 0x7f0803cc, even though the name shares the suffix.
   */
  public static int tt_splash_slide_up_10 = 0x7f0803d6;

  public static int tt_splash_slide_up_arrow = 0x7f0803d7;

  public static int tt_splash_slide_up_bg = 0x7f0803d8;

  public static int tt_splash_slide_up_circle = 0x7f0803d9;

  public static int tt_splash_slide_up_finger = 0x7f0803da;

  public static int tt_splash_twist = 0x7f0803db;

  public static int tt_splash_unlock_btn_bg = 0x7f0803dc;

  public static int tt_splash_unlock_icon_empty = 0x7f0803dd;

  public static int tt_splash_unlock_image_arrow = 0x7f0803de;

  public static int tt_splash_unlock_image_arrow_wrapper = 0x7f0803df;

  public static int tt_splash_unlock_image_go = 0x7f0803e0;

  public static int tt_splash_unmute = 0x7f0803e1;

  public static int tt_star = 0x7f0803e2;

  public static int tt_star_thick = 0x7f0803e3;

  public static int tt_stop_movebar_textpage = 0x7f0803e4;

  public static int tt_suggestion_logo = 0x7f0803e5;

  public static int tt_titlebar_close = 0x7f0803e6;

  public static int tt_titlebar_close_drawable = 0x7f0803e7;

  public static int tt_titlebar_close_for_dark = 0x7f0803e8;

  public static int tt_titlebar_close_press = 0x7f0803e9;

  public static int tt_titlebar_close_press_for_dark = 0x7f0803ea;

  public static int tt_titlebar_close_seletor = 0x7f0803eb;

  public static int tt_titlebar_close_seletor_for_dark = 0x7f0803ec;

  public static int tt_unmute = 0x7f0803ed;

  public static int tt_unmute_wrapper = 0x7f0803ee;

  public static int tt_up_slide = 0x7f0803ef;

  public static int tt_user = 0x7f0803f0;

  public static int tt_user_info = 0x7f0803f1;

  public static int tt_video_black_desc_gradient = 0x7f0803f2;

  public static int tt_video_close = 0x7f0803f3;

  public static int tt_video_close_drawable = 0x7f0803f4;

  public static int tt_video_loading_progress_bar = 0x7f0803f5;

  public static int tt_video_progress = 0x7f0803f6;

  public static int tt_video_progress_drawable = 0x7f0803f7;

  public static int tt_white_hand = 0x7f0803f8;

  public static int tt_white_lefterbackicon_titlebar = 0x7f0803f9;

  public static int tt_white_lefterbackicon_titlebar_press = 0x7f0803fa;

  public static int tt_white_righterbackicon_titlebar = 0x7f0803fb;

  public static int tt_white_slide_up = 0x7f0803fc;

  public static int tt_wriggle_union = 0x7f0803fd;

  /**
   * Highest value in the class, 0x7f0803fe. Because the values increase strictly from the first
   * field to this one, two fields compare equal only when they are the same field.
   */
  public static int tt_wriggle_union_white = 0x7f0803fe;
}

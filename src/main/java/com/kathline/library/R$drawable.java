/*
 * Gives each drawable name a fixed int identifier as a public static final int, so code can refer
 * to a drawable through a named field instead of a bare number. Most fields get their value from
 * an initializer and are therefore compile-time constants. Eleven fields, ic_launcher plus ten
 * ic_zfile_ fields, are blank finals that the static block assigns when the class is initialized.
 * Nothing here changes after initialization, no method does any work, and the private constructor
 * means the class is only read through its static fields.
 */
package com.kathline.library;

/**
 * Final and holding only static members, so it acts purely as a namespace. The dollar sign is an
 * ordinary Java identifier character, and the class is declared at the top level of its file, so
 * callers must write R$drawable.name with that exact spelling. Moving it or renaming it changes
 * every reference.
 */
public final class R$drawable {
  /**
   * Values are written in hex. As a worked number, 0x7f080007 is 2131230727 in decimal, which is
   * the int a caller gets when it reads this field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Because this field has a constant initializer, javac copies its value into each class that
   * reads it. A changed value here only reaches those callers after they are recompiled as well.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * Read from top to bottom, the hex values only ever increase, and the eleven values assigned in
   * the static block fit into the same order. Each name in this file holds a distinct value, so a
   * caller holding only the int can still tell which field it came from.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * This entry and the _015 entry below hold consecutive values, 0x7f08000c and 0x7f08000d. The
   * trailing digits belong to the names and play no part in the ids: the suffixes differ by 15,
   * but the values differ by 1.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The same holds here: the _00001 and _00012 suffixes differ by 11, while the values 0x7f080014
   * and 0x7f080015 differ by 1.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  /**
   * Every field in this file is a primitive int, not a reference, so none of them can be null. A
   * caller that needs an "absent" marker has to pick its own sentinel, because no field here is
   * reserved for that purpose.
   */
  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  /**
   * These two names differ only in their last word. The values 0x7f080031 and 0x7f080032 are
   * unrelated to each other beyond their order, so code choosing between them by some flag must
   * name the field explicitly.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * 0x7f080055 is 2131230805 in decimal, which is 78 above the first field's 2131230727 (0x55
   * minus 0x07 is 0x4e).
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The next value after abc_vector_test's 0x7f080055 is 0x7f080057, so the values are not
   * contiguous. Code must not compute one id by adding an offset to another, and must read each
   * field by name.
   */
  public static final int avd_hide_password = 0x7f080057;

  public static final int avd_show_password = 0x7f080058;

  /**
   * Plain constant fields like this one may appear as case labels in a switch or as annotation
   * element values, because Java requires constant expressions in both places.
   */
  public static final int basecore_dialog_bg = 0x7f080059;

  /**
   * The four btn_checkbox_ entries and the four btn_radio_ entries that follow run from 0x7f08005b
   * to 0x7f080062 with no gap, one value per field in declaration order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08005b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08005d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005e;

  public static final int btn_radio_off_mtrl = 0x7f08005f;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080060;

  public static final int btn_radio_on_mtrl = 0x7f080061;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080062;

  /**
   * The design_ entries take 0x7f080065 through 0x7f08006a in order, six consecutive values for
   * six fields.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080065;

  public static final int design_fab_background = 0x7f080066;

  public static final int design_ic_visibility = 0x7f080067;

  public static final int design_ic_visibility_off = 0x7f080068;

  public static final int design_password_eye = 0x7f080069;

  public static final int design_snackbar_background = 0x7f08006a;

  /**
   * After design_snackbar_background's 0x7f08006a, the next value jumps to 0x7f0800c7. This shows
   * again that ids cannot be derived from a neighbour's value.
   */
  public static final int ic_clock_black_24dp = 0x7f0800c7;

  public static final int ic_keyboard_black_24dp = 0x7f0800c8;

  /**
   * This is a blank final with no initializer, so it is not a constant variable. Its value is read
   * at run time, it cannot be a switch case label, and reading it from another class first forces
   * R$drawable to be initialized. That initialization runs the static block, which assigns
   * 0x7f0800c9, decimal 2131230921.
   */
  public static final int ic_launcher;

  /**
   * This value, 0x7f0800cd, follows ic_launcher's 0x7f0800c9, so the rising order holds across the
   * blank final as well.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0800cd;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800ce;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800cf;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800d0;

  /**
   * 0x7f0800d1 sits just below ic_zfile_aduio_pause at 0x7f0800d2. The ic_zfile_ group that
   * follows then mixes initialized fields with blank finals while still rising one step at a time.
   */
  public static final int ic_my_txt = 0x7f0800d1;

  /**
   * Callers must use this name exactly as it is spelled here. A reference with a different
   * spelling fails to compile rather than falling back to some other field.
   */
  public static final int ic_zfile_aduio_pause = 0x7f0800d2;

  /**
   * This is a blank final assigned 0x7f0800d3 in the static block. It sits between aduio_pause at
   * 0x7f0800d2 and audio_play at 0x7f0800d4, so the three values run consecutively even though
   * only the outer two are compile-time constants.
   */
  public static final int ic_zfile_audio;

  public static final int ic_zfile_audio_play = 0x7f0800d4;

  /**
   * From here through ic_zfile_ppt, every field is a blank final. The static block gives them
   * 0x7f0800d5 to 0x7f0800da, one per field in the same order as the declarations.
   */
  public static final int ic_zfile_empty;

  public static final int ic_zfile_excel;

  public static final int ic_zfile_folder;

  public static final int ic_zfile_other;

  public static final int ic_zfile_pdf;

  public static final int ic_zfile_ppt;

  /**
   * These fields, ic_zfile_quan at 0x7f0800db and ic_zfile_right_back at 0x7f0800dc, are ordinary
   * constants placed between two runs of blank finals. Only fields without an initializer may be
   * assigned in the static block.
   */
  public static final int ic_zfile_quan = 0x7f0800db;

  public static final int ic_zfile_right_back = 0x7f0800dc;

  /**
   * The last three blank finals, txt, word and zip, get 0x7f0800dd, 0x7f0800de and 0x7f0800df,
   * which lead straight into ksad_ad_dislike_bottom at 0x7f0800e0.
   */
  public static final int ic_zfile_txt;

  public static final int ic_zfile_word;

  public static final int ic_zfile_zip;

  /**
   * 0x7f0800e0 is 2131230944 in decimal. The ksad_ entries that begin here run without a gap up to
   * ksad_web_tip_bar_close_button at 0x7f0801ac.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0800e0;

  public static final int ksad_ad_dislike_gray = 0x7f0800e1;

  public static final int ksad_ad_dislike_white = 0x7f0800e2;

  public static final int ksad_ad_hand = 0x7f0800e3;

  public static final int ksad_ad_live_end = 0x7f0800e4;

  public static final int ksad_api_default_app_icon = 0x7f0800e5;

  public static final int ksad_arrow_left = 0x7f0800e6;

  public static final int ksad_author_icon_bg = 0x7f0800e7;

  public static final int ksad_click_wave_bg = 0x7f0800e8;

  public static final int ksad_compliance_view_bg = 0x7f0800e9;

  public static final int ksad_compliance_white_bg = 0x7f0800ea;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0800eb;

  public static final int ksad_coupon_dialog_bg = 0x7f0800ec;

  public static final int ksad_default_app_icon = 0x7f0800ed;

  public static final int ksad_download_progress_mask_bg = 0x7f0800ee;

  public static final int ksad_draw_bottom_bg = 0x7f0800ef;

  public static final int ksad_draw_card_close = 0x7f0800f0;

  public static final int ksad_draw_card_white_bg = 0x7f0800f1;

  public static final int ksad_draw_concert_light_bg = 0x7f0800f2;

  public static final int ksad_draw_convert_light_press = 0x7f0800f3;

  public static final int ksad_draw_convert_light_unpress = 0x7f0800f4;

  public static final int ksad_draw_convert_normal_bg = 0x7f0800f5;

  public static final int ksad_draw_download_progress = 0x7f0800f6;

  public static final int ksad_feed_app_download_before_bg = 0x7f0800f7;

  public static final int ksad_feed_download_progress = 0x7f0800f8;

  public static final int ksad_feed_immerse_image_bg = 0x7f0800f9;

  public static final int ksad_feed_immerse_video_bg = 0x7f0800fa;

  public static final int ksad_feed_shake_bg = 0x7f0800fb;

  public static final int ksad_feed_webview_bg = 0x7f0800fc;

  public static final int ksad_ic_arrow_right = 0x7f0800fd;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0800fe;

  public static final int ksad_ic_clock = 0x7f0800ff;

  public static final int ksad_ic_clock_grey = 0x7f080100;

  public static final int ksad_ic_default_user_avatar = 0x7f080101;

  public static final int ksad_ic_fire = 0x7f080102;

  public static final int ksad_ic_reflux_recommend = 0x7f080103;

  public static final int ksad_ic_rotate_line = 0x7f080104;

  public static final int ksad_ic_rotate_phone = 0x7f080105;

  public static final int ksad_ic_shake_hand = 0x7f080106;

  public static final int ksad_ic_shake_phone = 0x7f080107;

  public static final int ksad_icon_auto_close = 0x7f080108;

  public static final int ksad_image_player_sweep1 = 0x7f080109;

  public static final int ksad_image_player_sweep2 = 0x7f08010a;

  public static final int ksad_install_dialog_bg = 0x7f08010b;

  public static final int ksad_install_tips_bg = 0x7f08010c;

  public static final int ksad_install_tips_bottom_bg = 0x7f08010d;

  public static final int ksad_install_tips_btn_install_bg = 0x7f08010e;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f08010f;

  public static final int ksad_install_tips_ic_close = 0x7f080110;

  public static final int ksad_interstitail_guide_bg = 0x7f080111;

  public static final int ksad_interstitail_guide_landing_page_bg = 0x7f080112;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080113;

  public static final int ksad_interstitial_btn_bg = 0x7f080114;

  public static final int ksad_interstitial_btn_voice = 0x7f080115;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080116;

  public static final int ksad_interstitial_close = 0x7f080117;

  public static final int ksad_interstitial_guide_button_img = 0x7f080118;

  public static final int ksad_interstitial_guide_button_img_vertical = 0x7f080119;

  public static final int ksad_interstitial_guide_h_bg = 0x7f08011a;

  public static final int ksad_interstitial_guide_v_bg = 0x7f08011b;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08011c;

  public static final int ksad_interstitial_left_arrow = 0x7f08011d;

  public static final int ksad_interstitial_left_slide_bg = 0x7f08011e;

  public static final int ksad_interstitial_mute = 0x7f08011f;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f080120;

  public static final int ksad_interstitial_right_arrow = 0x7f080121;

  public static final int ksad_interstitial_right_slide_bg = 0x7f080122;

  public static final int ksad_interstitial_toast_bg = 0x7f080123;

  public static final int ksad_interstitial_toast_logo = 0x7f080124;

  public static final int ksad_interstitial_unmute = 0x7f080125;

  public static final int ksad_interstitial_video_play = 0x7f080126;

  /**
   * This entry and the two after it keep the ksad_ prefix, with ksad repeated in the name for the
   * two that follow. They must be referenced exactly as written.
   */
  public static final int ksad_jinniu_light_sweep = 0x7f080127;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080128;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080129;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08012a;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f08012b;

  public static final int ksad_live_top_back = 0x7f08012c;

  public static final int ksad_logo_bg_big_radius = 0x7f08012d;

  public static final int ksad_logo_gray = 0x7f08012e;

  public static final int ksad_logo_white = 0x7f08012f;

  public static final int ksad_main_color_card_bg = 0x7f080130;

  public static final int ksad_message_toast_2_bg = 0x7f080131;

  public static final int ksad_message_toast_bg = 0x7f080132;

  public static final int ksad_native_video_duration_bg = 0x7f080133;

  public static final int ksad_navi_back_selector = 0x7f080134;

  public static final int ksad_navi_close_selector = 0x7f080135;

  public static final int ksad_navigation_back = 0x7f080136;

  public static final int ksad_navigation_back_pressed = 0x7f080137;

  public static final int ksad_navigation_close = 0x7f080138;

  public static final int ksad_navigation_close_pressed = 0x7f080139;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f08013a;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f08013b;

  public static final int ksad_notification_default_icon = 0x7f08013c;

  public static final int ksad_notification_install_bg = 0x7f08013d;

  public static final int ksad_notification_progress = 0x7f08013e;

  public static final int ksad_notification_small_icon = 0x7f08013f;

  public static final int ksad_page_close = 0x7f080140;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080141;

  public static final int ksad_play_again_dialog_img = 0x7f080142;

  public static final int ksad_play_again_dialog_img_bg = 0x7f080143;

  public static final int ksad_playable_pre_tips_bg = 0x7f080144;

  public static final int ksad_reward_apk_stars_divider = 0x7f080145;

  public static final int ksad_reward_apk_tags_divider = 0x7f080146;

  public static final int ksad_reward_call_bg = 0x7f080147;

  public static final int ksad_reward_card_bg = 0x7f080148;

  public static final int ksad_reward_card_close = 0x7f080149;

  public static final int ksad_reward_card_tag_bg = 0x7f08014a;

  public static final int ksad_reward_card_tag_white_bg = 0x7f08014b;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f08014c;

  public static final int ksad_reward_deep_task_view_bg = 0x7f08014d;

  public static final int ksad_reward_follow_add = 0x7f08014e;

  public static final int ksad_reward_follow_arrow_down = 0x7f08014f;

  public static final int ksad_reward_gift = 0x7f080150;

  public static final int ksad_reward_install_btn_bg = 0x7f080151;

  public static final int ksad_reward_jinniu_close = 0x7f080152;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f080153;

  public static final int ksad_reward_live_app_download_bg = 0x7f080154;

  public static final int ksad_reward_live_download_progress = 0x7f080155;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080156;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f080157;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080158;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080159;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f08015a;

  /**
   * The spelling "origrin" appears in both this field and the next one. Any caller has to match it
   * exactly, or the reference will not compile.
   */
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f08015b;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f08015c;

  public static final int ksad_reward_preload = 0x7f08015d;

  public static final int ksad_reward_preview_skip_div = 0x7f08015e;

  public static final int ksad_reward_preview_skip_image = 0x7f08015f;

  public static final int ksad_reward_red_right_arrow = 0x7f080160;

  public static final int ksad_reward_reflux_recommand = 0x7f080161;

  public static final int ksad_reward_reflux_title_close = 0x7f080162;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080163;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080164;

  public static final int ksad_reward_step_icon_checked = 0x7f080165;

  public static final int ksad_reward_task_dialog_bg = 0x7f080166;

  /**
   * The value 0x7f080167 is 135 above ksad_ad_dislike_bottom's 0x7f0800e0, which matches this
   * field's position 135 entries further down in the unbroken ksad_ run.
   */
  public static final int ksad_sdk_logo = 0x7f080167;

  public static final int ksad_seekbar_btn_slider = 0x7f080168;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080169;

  public static final int ksad_shake_center_bg = 0x7f08016a;

  public static final int ksad_shake_layout_bg = 0x7f08016b;

  public static final int ksad_shake_tips_bg = 0x7f08016c;

  public static final int ksad_shake_tips_icon_bg = 0x7f08016d;

  public static final int ksad_skip_view_bg = 0x7f08016e;

  public static final int ksad_splash_actionbar_bg = 0x7f08016f;

  public static final int ksad_splash_bg_slide = 0x7f080170;

  public static final int ksad_splash_endcard_btn_bg = 0x7f080171;

  public static final int ksad_splash_endcard_close = 0x7f080172;

  public static final int ksad_splash_endcard_close_bg = 0x7f080173;

  public static final int ksad_splash_endcard_giftbox = 0x7f080174;

  public static final int ksad_splash_endcard_title = 0x7f080175;

  public static final int ksad_splash_float_white_bg = 0x7f080176;

  public static final int ksad_splash_hand = 0x7f080177;

  public static final int ksad_splash_hand_lb = 0x7f080178;

  public static final int ksad_splash_hand_lt = 0x7f080179;

  public static final int ksad_splash_hand_rb = 0x7f08017a;

  public static final int ksad_splash_hand_rt = 0x7f08017b;

  public static final int ksad_splash_logo = 0x7f08017c;

  public static final int ksad_splash_logo_bg = 0x7f08017d;

  public static final int ksad_splash_mute = 0x7f08017e;

  public static final int ksad_splash_mute_pressed = 0x7f08017f;

  public static final int ksad_splash_side_bg = 0x7f080180;

  public static final int ksad_splash_sound_selector = 0x7f080181;

  public static final int ksad_splash_unmute = 0x7f080182;

  public static final int ksad_splash_unmute_pressed = 0x7f080183;

  public static final int ksad_splash_vplus_close = 0x7f080184;

  public static final int ksad_split_mini_video_close_btn = 0x7f080185;

  public static final int ksad_star_checked = 0x7f080186;

  public static final int ksad_star_half = 0x7f080187;

  public static final int ksad_star_unchecked = 0x7f080188;

  public static final int ksad_tips_card_bg = 0x7f080189;

  public static final int ksad_toast_corner_bg = 0x7f08018a;

  public static final int ksad_toast_text = 0x7f08018b;

  public static final int ksad_video_actionbar_app_progress = 0x7f08018c;

  public static final int ksad_video_actionbar_cover_bg = 0x7f08018d;

  public static final int ksad_video_actionbar_cover_normal = 0x7f08018e;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f08018f;

  public static final int ksad_video_actionbar_h5_bg = 0x7f080190;

  public static final int ksad_video_app_12_bg = 0x7f080191;

  public static final int ksad_video_app_16_bg = 0x7f080192;

  public static final int ksad_video_app_20_bg = 0x7f080193;

  public static final int ksad_video_btn_bg = 0x7f080194;

  public static final int ksad_video_closedialog_bg = 0x7f080195;

  public static final int ksad_video_install_bg = 0x7f080196;

  public static final int ksad_video_play_165 = 0x7f080197;

  public static final int ksad_video_play_176 = 0x7f080198;

  public static final int ksad_video_player_back_btn = 0x7f080199;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f08019a;

  public static final int ksad_video_player_fullscreen_btn = 0x7f08019b;

  public static final int ksad_video_player_pause_btn = 0x7f08019c;

  public static final int ksad_video_player_pause_center = 0x7f08019d;

  public static final int ksad_video_player_play_btn = 0x7f08019e;

  public static final int ksad_video_progress = 0x7f08019f;

  public static final int ksad_video_progress_normal = 0x7f0801a0;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0801a1;

  public static final int ksad_video_reward_icon = 0x7f0801a2;

  public static final int ksad_video_skip_icon = 0x7f0801a3;

  public static final int ksad_video_sound_close = 0x7f0801a4;

  public static final int ksad_video_sound_open = 0x7f0801a5;

  public static final int ksad_video_sound_selector = 0x7f0801a6;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0801a7;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0801a8;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0801a9;

  public static final int ksad_web_reward_task_img = 0x7f0801aa;

  public static final int ksad_web_reward_task_text_bg = 0x7f0801ab;

  public static final int ksad_web_tip_bar_close_button = 0x7f0801ac;

  /**
   * The live_ entries continue straight on from the last ksad_ value, 0x7f0801ac, taking
   * 0x7f0801ad and 0x7f0801ae.
   */
  public static final int live_loading_anim = 0x7f0801ad;

  public static final int live_loading_background = 0x7f0801ae;

  /**
   * The material_ entries take 0x7f0801af through 0x7f0801b8 in order, and the mtrl_ entries
   * follow at 0x7f0801b9.
   */
  public static final int material_cursor_drawable = 0x7f0801af;

  public static final int material_ic_calendar_black_24dp = 0x7f0801b0;

  public static final int material_ic_clear_black_24dp = 0x7f0801b1;

  public static final int material_ic_edit_black_24dp = 0x7f0801b2;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801b3;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801b4;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801b5;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801b6;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801b7;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801b8;

  public static final int mtrl_dialog_background = 0x7f0801b9;

  public static final int mtrl_dropdown_arrow = 0x7f0801ba;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801bb;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801bc;

  public static final int mtrl_ic_cancel = 0x7f0801bd;

  public static final int mtrl_ic_error = 0x7f0801be;

  public static final int mtrl_popupmenu_background = 0x7f0801bf;

  public static final int mtrl_popupmenu_background_dark = 0x7f0801c0;

  public static final int mtrl_tabs_default_indicator = 0x7f0801c1;

  /**
   * navigation_empty_icon at 0x7f0801c2 sits between mtrl_tabs_default_indicator at 0x7f0801c1 and
   * the notification_ run starting at 0x7f0801c3.
   */
  public static final int navigation_empty_icon = 0x7f0801c2;

  /**
   * The notification_ and notify_ entries run from 0x7f0801c3 to 0x7f0801ce, twelve consecutive
   * values for twelve fields.
   */
  public static final int notification_action_background = 0x7f0801c3;

  public static final int notification_bg = 0x7f0801c4;

  public static final int notification_bg_low = 0x7f0801c5;

  public static final int notification_bg_low_normal = 0x7f0801c6;

  public static final int notification_bg_low_pressed = 0x7f0801c7;

  public static final int notification_bg_normal = 0x7f0801c8;

  public static final int notification_bg_normal_pressed = 0x7f0801c9;

  public static final int notification_icon_background = 0x7f0801ca;

  public static final int notification_template_icon_bg = 0x7f0801cb;

  public static final int notification_template_icon_low_bg = 0x7f0801cc;

  public static final int notification_tile_bg = 0x7f0801cd;

  public static final int notify_panel_notification_icon_bg = 0x7f0801ce;

  /**
   * After notify_panel_notification_icon_bg's 0x7f0801ce, the next value jumps to 0x7f080224,
   * another break in the numbering that rules out offset arithmetic between groups.
   */
  public static final int test_custom_background = 0x7f080224;

  public static final int tooltip_frame_dark = 0x7f080225;

  public static final int tooltip_frame_light = 0x7f080226;

  /**
   * The tt_appdownloader_ entries take 0x7f080227 through 0x7f08022d, and the ttdownloader_
   * entries carry on without a gap at 0x7f08022e.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080227;

  public static final int tt_appdownloader_action_new_bg = 0x7f080228;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080229;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f08022a;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08022b;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08022c;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08022d;

  /**
   * ttdownloader_ and tt_appdownloader_ are separate prefixes here. A field found under one prefix
   * has no counterpart implied under the other.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f08022e;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f08022f;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f080230;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080231;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080232;

  public static final int ttdownloader_bg_transparent = 0x7f080233;

  public static final int ttdownloader_bg_white_corner = 0x7f080234;

  public static final int ttdownloader_dash_line = 0x7f080235;

  public static final int ttdownloader_icon_back_arrow = 0x7f080236;

  public static final int ttdownloader_icon_download = 0x7f080237;

  public static final int ttdownloader_icon_yes = 0x7f080238;

  /**
   * The zfile_ entries jump from ttdownloader_icon_yes at 0x7f080238 to 0x7f080240 and then climb
   * by one up to 0x7f080247.
   */
  public static final int zfile_back = 0x7f080240;

  public static final int zfile_checkbox_seletor = 0x7f080241;

  public static final int zfile_close = 0x7f080242;

  public static final int zfile_dialog_shape = 0x7f080243;

  public static final int zfile_down = 0x7f080244;

  public static final int zfile_quan2 = 0x7f080245;

  public static final int zfile_quan3 = 0x7f080246;

  /**
   * This is the last and highest value, 0x7f080247, or 2131231303 in decimal. That is 576 above
   * the first field, abc_ab_share_pack_mtrl_alpha.
   */
  public static final int zfile_ripple_bg = 0x7f080247;

  static {
    // Each blank final must be definitely assigned exactly once in this block. Dropping a line, or
    // assigning the same field twice, makes the class fail to compile. The block runs once, when
    // the class is initialized, before any other class can read these eleven fields.
    ic_launcher = 0x7f0800c9;
    // 0x7f0800d3 is 2131230931 in decimal. It lands between the constants ic_zfile_aduio_pause and
    // ic_zfile_audio_play, keeping the three values consecutive.
    ic_zfile_audio = 0x7f0800d3;
    // The assignments from ic_zfile_empty through ic_zfile_ppt use 0x7f0800d5 to 0x7f0800da, each
    // one above the previous. Their order matches the field declarations.
    ic_zfile_empty = 0x7f0800d5;
    ic_zfile_excel = 0x7f0800d6;
    ic_zfile_folder = 0x7f0800d7;
    ic_zfile_other = 0x7f0800d8;
    ic_zfile_pdf = 0x7f0800d9;
    ic_zfile_ppt = 0x7f0800da;
    // These three assignments resume at 0x7f0800dd, after the constant fields ic_zfile_quan and
    // ic_zfile_right_back at 0x7f0800db and 0x7f0800dc.
    ic_zfile_txt = 0x7f0800dd;
    ic_zfile_word = 0x7f0800de;
    ic_zfile_zip = 0x7f0800df;
  }

  /**
   * A private no-argument constructor stops other classes from creating instances. Together with
   * the final class modifier, this means the class exists only as a holder of static fields and is
   * never subclassed or constructed from outside.
   */
  private R$drawable() {
  }
}

/*
 * Maps drawable names to fixed int identifiers, one public static field per name, with no methods
 * or logic; callers read a field to get the number for a drawable. The fields are declared in
 * alphabetical name order, their values rise strictly in that same order, and no two share a
 * value. Because the fields are static but not final, they are not compile-time constants. Each
 * read happens at run time, and any assignment to a field changes the value seen by every later
 * reader of that field.
 */
package com.payu.socketverification;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance carries no state because every member is static.
 */
public final class DrawableResources {
  /**
   * The 79 names from here through abc_vector_test take consecutive values, 2131230860 to
   * 2131230938, so each is exactly one more than the field above it; nothing in this class relies
   * on that run staying unbroken.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230860;

  public static int abc_action_bar_item_background_material = 2131230861;

  public static int abc_btn_borderless_material = 2131230862;

  public static int abc_btn_check_material = 2131230863;

  public static int abc_btn_check_material_anim = 2131230864;

  public static int abc_btn_check_to_on_mtrl_000 = 2131230865;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230866;

  public static int abc_btn_colored_material = 2131230867;

  public static int abc_btn_default_mtrl_shape = 2131230868;

  public static int abc_btn_radio_material = 2131230869;

  public static int abc_btn_radio_material_anim = 2131230870;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230871;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230872;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230873;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230874;

  public static int abc_cab_background_internal_bg = 2131230875;

  public static int abc_cab_background_top_material = 2131230876;

  public static int abc_cab_background_top_mtrl_alpha = 2131230877;

  public static int abc_control_background_material = 2131230878;

  public static int abc_dialog_material_background = 2131230879;

  public static int abc_edit_text_material = 2131230880;

  public static int abc_ic_ab_back_material = 2131230881;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230882;

  public static int abc_ic_clear_material = 2131230883;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230884;

  public static int abc_ic_go_search_api_material = 2131230885;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230886;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230887;

  public static int abc_ic_menu_overflow_material = 2131230888;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230889;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230890;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230891;

  public static int abc_ic_search_api_material = 2131230892;

  public static int abc_ic_voice_search_api_material = 2131230893;

  public static int abc_item_background_holo_dark = 2131230894;

  public static int abc_item_background_holo_light = 2131230895;

  public static int abc_list_divider_material = 2131230896;

  public static int abc_list_divider_mtrl_alpha = 2131230897;

  public static int abc_list_focused_holo = 2131230898;

  public static int abc_list_longpressed_holo = 2131230899;

  public static int abc_list_pressed_holo_dark = 2131230900;

  public static int abc_list_pressed_holo_light = 2131230901;

  public static int abc_list_selector_background_transition_holo_dark = 2131230902;

  public static int abc_list_selector_background_transition_holo_light = 2131230903;

  public static int abc_list_selector_disabled_holo_dark = 2131230904;

  public static int abc_list_selector_disabled_holo_light = 2131230905;

  public static int abc_list_selector_holo_dark = 2131230906;

  public static int abc_list_selector_holo_light = 2131230907;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230908;

  public static int abc_popup_background_mtrl_mult = 2131230909;

  public static int abc_ratingbar_indicator_material = 2131230910;

  public static int abc_ratingbar_material = 2131230911;

  public static int abc_ratingbar_small_material = 2131230912;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230913;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230914;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230915;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230916;

  public static int abc_scrubber_track_mtrl_alpha = 2131230917;

  public static int abc_seekbar_thumb_material = 2131230918;

  public static int abc_seekbar_tick_mark_material = 2131230919;

  public static int abc_seekbar_track_material = 2131230920;

  public static int abc_spinner_mtrl_am_alpha = 2131230921;

  public static int abc_spinner_textfield_background_material = 2131230922;

  public static int abc_star_black_48dp = 2131230923;

  public static int abc_star_half_black_48dp = 2131230924;

  public static int abc_switch_thumb_material = 2131230925;

  public static int abc_switch_track_mtrl_alpha = 2131230926;

  public static int abc_tab_indicator_material = 2131230927;

  public static int abc_tab_indicator_mtrl_alpha = 2131230928;

  public static int abc_text_cursor_material = 2131230929;

  public static int abc_text_select_handle_left_mtrl = 2131230930;

  public static int abc_text_select_handle_middle_mtrl = 2131230931;

  public static int abc_text_select_handle_right_mtrl = 2131230932;

  public static int abc_textfield_activated_mtrl_alpha = 2131230933;

  public static int abc_textfield_default_mtrl_alpha = 2131230934;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230935;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230936;

  public static int abc_textfield_search_material = 2131230937;

  public static int abc_vector_test = 2131230938;

  /**
   * Values jump here from 2131230938 to 2131230961, a step of 23, so a field's number cannot be
   * computed from its position in this list and has to be read by name.
   */
  public static int avd_hide_password = 2131230961;

  public static int avd_show_password = 2131230962;

  /**
   * The four checkbox entries run 2131231060 to 2131231063, and the radio entries resume at
   * 2131231068, so 2131231064 to 2131231067 are not held by any field in this class.
   */
  public static int btn_checkbox_checked_mtrl = 2131231060;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231061;

  public static int btn_checkbox_unchecked_mtrl = 2131231062;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231063;

  public static int btn_radio_off_mtrl = 2131231068;

  public static int btn_radio_off_to_on_mtrl_animation = 2131231069;

  public static int btn_radio_on_mtrl = 2131231070;

  public static int btn_radio_on_to_off_mtrl_animation = 2131231071;

  /**
   * The three cb_ entries are not consecutive (2131231152, 2131231161 and 2131231164), unlike the
   * design_ run below, which is 2131231271 to 2131231275 with no gaps.
   */
  public static int cb_edit_text = 2131231152;

  public static int cb_otp_ic_lock = 2131231161;

  public static int cb_otp_pay_u_logo = 2131231164;

  public static int design_fab_background = 2131231271;

  public static int design_ic_visibility = 2131231272;

  public static int design_ic_visibility_off = 2131231273;

  public static int design_password_eye = 2131231274;

  public static int design_snackbar_background = 2131231275;

  /**
   * Each identifier stays unique across the class. If two fields held the same number, code
   * matching a stored number against these fields could not tell which drawable it names.
   */
  public static int ic_clock_black_24dp = 2131231807;

  public static int ic_keyboard_black_24dp = 2131232128;

  public static int ic_m3_chip_check = 2131232175;

  public static int ic_m3_chip_checked_circle = 2131232176;

  public static int ic_m3_chip_close = 2131232177;

  public static int ic_mtrl_checked_circle = 2131232205;

  public static int ic_mtrl_chip_checked_black = 2131232206;

  public static int ic_mtrl_chip_checked_circle = 2131232207;

  public static int ic_mtrl_chip_close_circle = 2131232208;

  /**
   * l_icon1 through l_icon4 hold 2131232685 to 2131232688, one apart. Arithmetic on l_icon1 yields
   * the others only while none of the four has been reassigned at run time.
   */
  public static int l_icon1 = 2131232685;

  public static int l_icon2 = 2131232686;

  public static int l_icon3 = 2131232687;

  public static int l_icon4 = 2131232688;

  /**
   * The m3_ entries run 2131232706 to 2131232712 without gaps; material_cursor_drawable then
   * starts at 2131232718, and the material_ic_ entries continue from 2131232719 to 2131232727.
   */
  public static int m3_popupmenu_background_overlay = 2131232706;

  public static int m3_radiobutton_ripple = 2131232707;

  public static int m3_selection_control_ripple = 2131232708;

  public static int m3_tabs_background = 2131232709;

  public static int m3_tabs_line_indicator = 2131232710;

  public static int m3_tabs_rounded_line_indicator = 2131232711;

  public static int m3_tabs_transparent_background = 2131232712;

  public static int material_cursor_drawable = 2131232718;

  public static int material_ic_calendar_black_24dp = 2131232719;

  public static int material_ic_clear_black_24dp = 2131232720;

  public static int material_ic_edit_black_24dp = 2131232721;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131232722;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131232723;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232724;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131232725;

  public static int material_ic_menu_arrow_down_black_24dp = 2131232726;

  public static int material_ic_menu_arrow_up_black_24dp = 2131232727;

  /**
   * The mtrl_ entries are only partly consecutive. They run 2131232756 to 2131232760, skip to
   * 2131232764, continue at 2131232766 to 2131232768, and end at 2131232781.
   */
  public static int mtrl_dialog_background = 2131232756;

  public static int mtrl_dropdown_arrow = 2131232757;

  public static int mtrl_ic_arrow_drop_down = 2131232758;

  public static int mtrl_ic_arrow_drop_up = 2131232759;

  public static int mtrl_ic_cancel = 2131232760;

  public static int mtrl_ic_error = 2131232764;

  public static int mtrl_navigation_bar_item_background = 2131232766;

  public static int mtrl_popupmenu_background = 2131232767;

  public static int mtrl_popupmenu_background_overlay = 2131232768;

  public static int mtrl_tabs_default_indicator = 2131232781;

  public static int navigation_empty_icon = 2131232785;

  /**
   * The notification entries skip 2131232789 and 2131232797 to 2131232798;
   * notify_panel_notification_icon_bg follows at 2131232802.
   */
  public static int notification_action_background = 2131232788;

  public static int notification_bg = 2131232790;

  public static int notification_bg_low = 2131232791;

  public static int notification_bg_low_normal = 2131232792;

  public static int notification_bg_low_pressed = 2131232793;

  public static int notification_bg_normal = 2131232794;

  public static int notification_bg_normal_pressed = 2131232795;

  public static int notification_icon_background = 2131232796;

  public static int notification_template_icon_bg = 2131232799;

  public static int notification_template_icon_low_bg = 2131232800;

  public static int notification_tile_bg = 2131232801;

  public static int notify_panel_notification_icon_bg = 2131232802;

  /**
   * The two payu_ entries differ by 6 (2131232820 and 2131232826), and shape_progress below jumps
   * to 2131232960, keeping the list's strictly rising order.
   */
  public static int payu_loader = 2131232820;

  public static int payu_rounded_corner_low_balance_item = 2131232826;

  public static int shape_progress = 2131232960;

  /**
   * These last two fields, 2131233013 and 2131233014, hold the largest values in the class. A new
   * name sorted after tooltip_frame_light keeps the rising order only with a value above
   * 2131233014.
   */
  public static int tooltip_frame_dark = 2131233013;

  public static int tooltip_frame_light = 2131233014;
}

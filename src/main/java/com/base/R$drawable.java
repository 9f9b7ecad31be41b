/*
 * Holds drawable resource IDs that views load by ID, with values rising in name order from
 * base_bg_radius4_57595e up to ex_sign.
 */
package com.base;

public final class R$drawable {

  private R$drawable() {}

  public static final int base_bg_radius4_57595e = 2131165272;

  public static final int base_bg_radius4_dedede = 2131165273;

  public static final int base_calendar_corners = 2131165274;

  public static final int base_calendar_dialog_cancel = 2131165275;

  public static final int base_edit_default_image = 2131165276;

  public static final int base_icon_call_phone = 2131165277;

  public static final int base_icon_img_load_failed = 2131165278;

  public static final int base_icon_page_empty2 = 2131165279;

  public static final int base_icon_pic_close = 2131165280;

  public static final int base_page_empty_or_error = 2131165281;

  public static final int base_permission_camera = 2131165282;

  public static final int base_permission_location = 2131165283;

  public static final int base_permission_storage = 2131165284;

  public static final int base_selector_select_picture_bottom_corners = 2131165285;

  public static final int base_selector_select_picture_top_corners = 2131165286;

  public static final int base_shape_select_picture_bottom_corners_no_selected = 2131165287;

  public static final int base_shape_select_picture_bottom_corners_selected = 2131165288;

  public static final int base_shape_select_picture_dialog_bg = 2131165289;

  public static final int base_shape_select_picture_top_corners_no_selected = 2131165290;

  public static final int base_shape_select_picture_top_corners_selected = 2131165291;

  /**
   * Same name as R$color.base_toast_bg but a different value (2131165292 against 2131034155), so
   * which class a caller names decides which of the two resources it gets.
   */
  public static final int base_toast_bg = 2131165292;

  /**
   * bg_loading_shape jumps to 2131165321 from 2131165292, and ex_sign to 2131165404, so these IDs
   * are not a dense run and must not be derived from each other.
   */
  public static final int bg_loading_shape = 2131165321;

  public static final int ex_sign = 2131165404;
}

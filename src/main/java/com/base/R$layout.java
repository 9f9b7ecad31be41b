/*
 * Holds layout resource IDs that inflation calls take to build view trees, with the base_ names
 * running 2131427378 to 2131427391 without a break.
 */
package com.base;

public final class R$layout {

  private R$layout() {}

  public static final int base_calendar_popwindow_layout = 2131427378;

  public static final int base_dialog_select_photo = 2131427379;

  public static final int base_include_line_horizontal_05dp_f8f8f8 = 2131427380;

  public static final int base_item_filter_image = 2131427381;

  public static final int base_item_select = 2131427382;

  public static final int base_layout_empty = 2131427383;

  public static final int base_layout_empty2 = 2131427384;

  public static final int base_layout_error = 2131427385;

  public static final int base_layout_loading = 2131427386;

  public static final int base_layout_root = 2131427387;

  public static final int base_page_empty_or_error_ui = 2131427388;

  public static final int base_permission_dialog = 2131427389;

  public static final int base_toast_view = 2131427390;

  public static final int base_top_bar_experience = 2131427391;

  /**
   * dialog_loading sits 23 above base_top_bar_experience, so layout IDs in this class are not a
   * dense sequence.
   */
  public static final int dialog_loading = 2131427414;
}

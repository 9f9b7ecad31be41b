/*
 * Holds string resource IDs for text looked up by ID at run time, with the all-capital names first
 * because uppercase letters sort before lowercase.
 */
package com.base;

public final class R$string {

  private R$string() {}

  /**
   * The nine all-capital names fill 2131755008 to 2131755016 without a gap.
   */
  public static final int BAD_GATEWAY = 2131755008;

  public static final int CONNECTION_TIMEOUT = 2131755009;

  public static final int INTERNAL_SERVER_ERROR = 2131755010;

  public static final int NETWORK_NOT_CONNECT = 2131755011;

  /**
   * NET_CONNECT_OUT_TIME follows NETWORK_NOT_CONNECT because 'W' has a lower character code than
   * '_'.
   */
  public static final int NET_CONNECT_OUT_TIME = 2131755012;

  public static final int NOT_FOUND = 2131755013;

  public static final int PARSING_FAILURE = 2131755014;

  public static final int SERVICE_ERROR = 2131755015;

  public static final int UNEXPECTED_ERROR = 2131755016;

  /**
   * app_name jumps to 2131755048, 32 above UNEXPECTED_ERROR, and experience_title later jumps
   * again to 2131755074.
   */
  public static final int app_name = 2131755048;

  public static final int base_calendar_selectdate = 2131755050;

  public static final int base_confirm = 2131755051;

  public static final int base_page_click_retry = 2131755052;

  public static final int base_page_empty = 2131755053;

  public static final int base_page_error = 2131755054;

  public static final int base_page_loading = 2131755055;

  public static final int base_select_picture_camera = 2131755056;

  public static final int base_select_picture_cancel = 2131755057;

  public static final int base_select_picture_photo_album = 2131755058;

  public static final int experience_title = 2131755074;
}

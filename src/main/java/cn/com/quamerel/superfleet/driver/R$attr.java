/*
 * Declares one int constant per custom attribute identifier, inside a final class whose only
 * constructor is private, so the class cannot be instantiated and serves only as a holder of
 * static values. The arrays in R$styleable list these same numbers: for example, the HeaderBar
 * array holds 2130903507, the value of hb_bg, at index 0. Each field is a compile-time constant,
 * so Java copies its value into every class that reads it, and a changed value reaches only
 * callers that are recompiled.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$attr {
  /**
   * Fields are declared in ASCII order of their names. The values rise with that order but not by
   * one each time: bgcolor is 2130903137 and hb_bg is 2130903507, so no identifier can be derived
   * from another by adding an offset.
   */
  public static final int bgcolor = 2130903137;

  /**
   * hb_bg, isShowBack, is_dark, leftText, rightImage, rightText, subRightImage and titleText are
   * the eight values in the HeaderBar array of R$styleable. They are spread from 2130903507 to
   * 2130904332, so that array has to list them one by one.
   */
  public static final int hb_bg = 2130903507;

  /**
   * The twenty htv_ values are consecutive, from 2130903549 to 2130903568, and they appear in the
   * same order in the HorizontalTitleView array.
   */
  public static final int htv_content = 2130903549;

  public static final int htv_content_color = 2130903550;

  public static final int htv_content_ellipsize = 2130903551;

  public static final int htv_content_gravity = 2130903552;

  public static final int htv_content_hint = 2130903553;

  public static final int htv_content_margin_bottom = 2130903554;

  public static final int htv_content_margin_left = 2130903555;

  public static final int htv_content_margin_right = 2130903556;

  public static final int htv_content_margin_top = 2130903557;

  public static final int htv_content_size = 2130903558;

  public static final int htv_content_url = 2130903559;

  public static final int htv_isEditable = 2130903560;

  public static final int htv_isEnable = 2130903561;

  public static final int htv_isPlaceholder = 2130903562;

  public static final int htv_isShowIn = 2130903563;

  public static final int htv_theme = 2130903564;

  public static final int htv_title = 2130903565;

  public static final int htv_title_color = 2130903566;

  public static final int htv_title_drawable = 2130903567;

  public static final int htv_title_size = 2130903568;

  public static final int interval = 2130903597;

  public static final int isClickOrLong = 2130903598;

  public static final int isScroll = 2130903602;

  public static final int isShowBack = 2130903603;

  /**
   * is_dark sorts after isShowBack because the underscore has a higher ASCII code than any
   * upper-case letter. The same order puts it at index 2 of the HeaderBar array, right after
   * isShowBack at index 1.
   */
  public static final int is_dark = 2130903604;

  public static final int leftText = 2130903723;

  public static final int linecolor = 2130903731;

  public static final int rightImage = 2130903955;

  public static final int rightText = 2130903956;

  /**
   * The sb_ values, from 2130903963 to 2130903980, are also consecutive and fill the SwitchButton
   * array in declaration order.
   */
  public static final int sb_background = 2130903963;

  public static final int sb_border_width = 2130903964;

  public static final int sb_button_color = 2130903965;

  public static final int sb_checked = 2130903966;

  public static final int sb_checked_color = 2130903967;

  public static final int sb_checkline_color = 2130903968;

  public static final int sb_checkline_width = 2130903969;

  public static final int sb_effect_duration = 2130903970;

  public static final int sb_enable_effect = 2130903971;

  public static final int sb_shadow_color = 2130903972;

  public static final int sb_shadow_effect = 2130903973;

  public static final int sb_shadow_offset = 2130903974;

  public static final int sb_shadow_radius = 2130903975;

  public static final int sb_show_indicator = 2130903976;

  public static final int sb_uncheck_color = 2130903977;

  public static final int sb_uncheckcircle_color = 2130903978;

  public static final int sb_uncheckcircle_radius = 2130903979;

  public static final int sb_uncheckcircle_width = 2130903980;

  public static final int subRightImage = 2130904090;

  public static final int titleText = 2130904332;

  public static final int xet_drawable_delete = 2130904423;

  public static final int xet_is_show_delete = 2130904424;

  public static final int xylinecolor = 2130904425;

  public static final int xylinewidth = 2130904426;

  public static final int xytextcolor = 2130904427;

  public static final int xytextsize = 2130904428;

  private R$attr() {
  }
}

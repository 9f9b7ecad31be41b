/*
 * Groups attribute identifiers from R$attr into arrays, each paired with int index constants that
 * name positions in it, inside a class that cannot be instantiated. Each array holds its values in
 * ascending order. For example, HeaderBar holds 2130903507, the value of R$attr.hb_bg, at index 0,
 * which is the value of HeaderBar_hb_bg. With the Android obtainStyledAttributes call, the array
 * selects which attributes to read and the index constants address the results, so an array and
 * its index constants must change together.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$styleable {
  /**
   * Array fields are not compile-time constants, so callers read them at run time. The int index
   * fields below are copied into callers when they compile.
   */
  public static final int[] HeaderBar = new int[] {
    2130903507, 2130903603, 2130903604, 2130903723, 2130903955, 2130903956, 
    2130904090, 2130904332
  };

  /**
   * Indexes 0 through 7 follow the ascending values in the array, which also match the ASCII order
   * of the attribute names. HeaderBar_is_dark is 2 because is_dark (2130903604) comes right after
   * isShowBack (2130903603).
   */
  public static final int HeaderBar_hb_bg = 0;

  public static final int HeaderBar_isShowBack = 1;

  public static final int HeaderBar_is_dark = 2;

  public static final int HeaderBar_leftText = 3;

  public static final int HeaderBar_rightImage = 4;

  public static final int HeaderBar_rightText = 5;

  public static final int HeaderBar_subRightImage = 6;

  public static final int HeaderBar_titleText = 7;

  /**
   * The 20 entries are the consecutive values 2130903549 to 2130903568, so each index equals the
   * attribute's value minus 2130903549. For example, htv_title is 2130903565, and 2130903565 minus
   * 2130903549 gives index 16.
   */
  public static final int[] HorizontalTitleView = new int[] {
    2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 
    2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 
    2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 
    2130903567, 2130903568
  };

  public static final int HorizontalTitleView_htv_content = 0;

  public static final int HorizontalTitleView_htv_content_color = 1;

  public static final int HorizontalTitleView_htv_content_ellipsize = 2;

  public static final int HorizontalTitleView_htv_content_gravity = 3;

  public static final int HorizontalTitleView_htv_content_hint = 4;

  public static final int HorizontalTitleView_htv_content_margin_bottom = 5;

  public static final int HorizontalTitleView_htv_content_margin_left = 6;

  public static final int HorizontalTitleView_htv_content_margin_right = 7;

  public static final int HorizontalTitleView_htv_content_margin_top = 8;

  public static final int HorizontalTitleView_htv_content_size = 9;

  public static final int HorizontalTitleView_htv_content_url = 10;

  public static final int HorizontalTitleView_htv_isEditable = 11;

  public static final int HorizontalTitleView_htv_isEnable = 12;

  public static final int HorizontalTitleView_htv_isPlaceholder = 13;

  public static final int HorizontalTitleView_htv_isShowIn = 14;

  public static final int HorizontalTitleView_htv_theme = 15;

  public static final int HorizontalTitleView_htv_title = 16;

  public static final int HorizontalTitleView_htv_title_color = 17;

  public static final int HorizontalTitleView_htv_title_drawable = 18;

  public static final int HorizontalTitleView_htv_title_size = 19;

  /**
   * The 18 entries are the consecutive values 2130903963 to 2130903980, so an index is the value
   * minus 2130903963. For example, sb_effect_duration, 2130903970, sits at index 7.
   */
  public static final int[] SwitchButton = new int[] {
    2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130903968, 
    2130903969, 2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 
    2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980
  };

  public static final int SwitchButton_sb_background = 0;

  public static final int SwitchButton_sb_border_width = 1;

  public static final int SwitchButton_sb_button_color = 2;

  public static final int SwitchButton_sb_checked = 3;

  public static final int SwitchButton_sb_checked_color = 4;

  public static final int SwitchButton_sb_checkline_color = 5;

  public static final int SwitchButton_sb_checkline_width = 6;

  public static final int SwitchButton_sb_effect_duration = 7;

  public static final int SwitchButton_sb_enable_effect = 8;

  public static final int SwitchButton_sb_shadow_color = 9;

  public static final int SwitchButton_sb_shadow_effect = 10;

  public static final int SwitchButton_sb_shadow_offset = 11;

  public static final int SwitchButton_sb_shadow_radius = 12;

  public static final int SwitchButton_sb_show_indicator = 13;

  public static final int SwitchButton_sb_uncheck_color = 14;

  public static final int SwitchButton_sb_uncheckcircle_color = 15;

  public static final int SwitchButton_sb_uncheckcircle_radius = 16;

  public static final int SwitchButton_sb_uncheckcircle_width = 17;

  /**
   * XEditText holds the two adjacent values 2130904423 and 2130904424, for xet_drawable_delete and
   * xet_is_show_delete at indices 0 and 1.
   */
  public static final int[] XEditText = new int[] {
    2130904423, 2130904424
  };

  public static final int XEditText_xet_drawable_delete = 0;

  public static final int XEditText_xet_is_show_delete = 1;

  /**
   * Unlike the arrays above, chartView's values are not consecutive. bgcolor at 2130903137 is
   * index 0, interval at 2130903597 is index 1, and the four xy attributes at 2130904425 to
   * 2130904428 take indices 5 to 8. Its indexes must be read from the constants, not computed from
   * the values.
   */
  public static final int[] chartView = new int[] {
    2130903137, 2130903597, 2130903598, 2130903602, 2130903731, 2130904425, 
    2130904426, 2130904427, 2130904428
  };

  public static final int chartView_bgcolor = 0;

  public static final int chartView_interval = 1;

  public static final int chartView_isClickOrLong = 2;

  public static final int chartView_isScroll = 3;

  public static final int chartView_linecolor = 4;

  public static final int chartView_xylinecolor = 5;

  public static final int chartView_xylinewidth = 6;

  public static final int chartView_xytextcolor = 7;

  public static final int chartView_xytextsize = 8;

  private R$styleable() {
  }
}

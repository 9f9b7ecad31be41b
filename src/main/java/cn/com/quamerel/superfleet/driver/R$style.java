/*
 * Holds style identifiers as compile-time constants in a class that cannot be instantiated. The
 * values are not contiguous: they run from 2131820545 for ActionSheetDialogStyle to 2131821597 for
 * picture_default_style.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$style {
  public static final int ActionSheetDialogStyle = 2131820545;

  public static final int Bubble_TextAppearance_Dark = 2131820821;

  public static final int Bubble_TextAppearance_Light = 2131820822;

  public static final int ClusterIcon_TextAppearance = 2131820826;

  public static final int SplashTheme = 2131820922;

  public static final int Theme_SuperFleetAndorid = 2131821143;

  public static final int app_common_centerDialog_style = 2131821589;

  public static final int picture_default_style = 2131821597;

  private R$style() {
  }
}

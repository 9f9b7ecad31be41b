/*
 * Maps animation resource names to the int IDs that Android resource lookups take; each value is a
 * compile-time constant, so classes compiled against this one copy the number instead of reading
 * the field.
 */
package com.base;

public final class R$anim {

  /**
   * Only the constants are used, and the private constructor keeps the class from being
   * instantiated.
   */
  private R$anim() {}

  public static final int actionsheet_dialog_in = 2130771980;

  public static final int actionsheet_dialog_out = 2130771981;

  public static final int base_popwindow_anim_in = 2130771982;

  public static final int base_popwindow_anim_out = 2130771983;

  public static final int bottom_dialog_enter = 2130771984;

  public static final int bottom_dialog_exit = 2130771985;

  /**
   * scale_dialog_in jumps to 2130772026 from bottom_dialog_exit at 2130771985, so IDs here are not
   * one dense run and must not be derived from each other.
   */
  public static final int scale_dialog_in = 2130772026;

  public static final int scale_dialog_out = 2130772027;
}

/*
 * Lists int identifiers for colour resources as compile-time constants in a class that cannot be
 * instantiated, because its sole constructor is private. The values are identifiers, not colour
 * values, so one must be resolved through the Android Resources API before it can be used as a
 * colour. Fields follow ASCII order of their names, and the values rise with that order, with
 * gaps.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$color {
  /**
   * black is 2131034160, but color_000000 is 2131034183, so the run of identifiers breaks right
   * after the first field. From color_000000 to color_FFA64C (2131034240) the 58 color_ fields are
   * consecutive, one value apart each.
   */
  public static final int black = 2131034160;

  public static final int color_000000 = 2131034183;

  public static final int color_03A3B6 = 2131034184;

  public static final int color_222222 = 2131034185;

  public static final int color_28C6C6 = 2131034186;

  /**
   * A name with a further suffix, such as color_28C6C6_10, is a separate entry with its own
   * identifier. Here it is 2131034187, one above color_28C6C6, so the two resources can be changed
   * independently.
   */
  public static final int color_28C6C6_10 = 2131034187;

  public static final int color_2B2D38 = 2131034188;

  public static final int color_2D2C2C = 2131034189;

  public static final int color_32CE99 = 2131034190;

  public static final int color_32CE99_10 = 2131034191;

  public static final int color_32CE99_30 = 2131034192;

  public static final int color_3C6EED = 2131034193;

  public static final int color_3C6EED_10 = 2131034194;

  public static final int color_3C6EED_30 = 2131034195;

  public static final int color_49BDE4 = 2131034196;

  public static final int color_4A9DFF = 2131034197;

  public static final int color_4F91FF = 2131034198;

  public static final int color_5196ff = 2131034199;

  public static final int color_5196ff_10 = 2131034200;

  public static final int color_57595E = 2131034201;

  public static final int color_57595E_10 = 2131034202;

  public static final int color_5AD8A6_30 = 2131034203;

  public static final int color_5DB796 = 2131034204;

  public static final int color_6285B1 = 2131034205;

  public static final int color_666666 = 2131034206;

  public static final int color_666666_10 = 2131034207;

  public static final int color_6E7075 = 2131034208;

  public static final int color_999999 = 2131034209;

  public static final int color_D9D9D9 = 2131034210;

  public static final int color_D9D9D9_10 = 2131034211;

  public static final int color_D9D9D9_40 = 2131034212;

  public static final int color_DCA74F = 2131034213;

  public static final int color_DCE1EC = 2131034214;

  public static final int color_DDDDDD = 2131034215;

  public static final int color_DEDEDE = 2131034216;

  public static final int color_E4C796 = 2131034217;

  public static final int color_E4C796_20 = 2131034218;

  public static final int color_E4C796_30 = 2131034219;

  public static final int color_E4C796_40 = 2131034220;

  public static final int color_EB7163 = 2131034221;

  public static final int color_EEEEEE = 2131034222;

  public static final int color_EEF1F5 = 2131034223;

  public static final int color_F1F1F1 = 2131034224;

  public static final int color_F1F3F5 = 2131034225;

  public static final int color_F25757 = 2131034226;

  public static final int color_F25757_10 = 2131034227;

  public static final int color_F4F4F4 = 2131034228;

  public static final int color_F5F5F5 = 2131034229;

  public static final int color_F6B539_30 = 2131034230;

  public static final int color_F6F9FF = 2131034231;

  public static final int color_F7F6F9 = 2131034232;

  public static final int color_F7F7F7 = 2131034233;

  public static final int color_F7F8FA = 2131034234;

  public static final int color_F8F8F8 = 2131034235;

  public static final int color_FC454E = 2131034236;

  public static final int color_FC454E_10 = 2131034237;

  public static final int color_FC454E_20 = 2131034238;

  public static final int color_FF9900 = 2131034239;

  public static final int color_FFA64C = 2131034240;

  /**
   * main_driver_selector_item_color is 2131034622, far above color_FFA64C at 2131034240, so the
   * identifiers in this class do not form one unbroken run.
   */
  public static final int main_driver_selector_item_color = 2131034622;

  public static final int purple_200 = 2131034840;

  public static final int purple_500 = 2131034841;

  public static final int purple_700 = 2131034842;

  public static final int teal_200 = 2131034858;

  public static final int teal_700 = 2131034859;

  public static final int text_color_light = 2131034865;

  /**
   * The transparent fields run from 2131034870 to 2131034878 in name order. transparent_100 comes
   * before transparent_2e because ASCII compares character by character and '1' is lower than '2',
   * so the number in a name does not decide its position.
   */
  public static final int transparent = 2131034870;

  public static final int transparent_10 = 2131034871;

  public static final int transparent_100 = 2131034872;

  public static final int transparent_2e = 2131034873;

  public static final int transparent_40 = 2131034874;

  public static final int transparent_50 = 2131034875;

  public static final int transparent_60 = 2131034876;

  public static final int transparent_80 = 2131034877;

  public static final int transparent_90 = 2131034878;

  public static final int white = 2131034906;

  private R$color() {
  }
}

/*
 * Declares int identifiers for string resources, not the text itself. The text is fetched at run
 * time through the Android Resources API, for example getString, so it can differ by locale while
 * the identifier stays the same. The class has only a private constructor, and the fields are
 * compile-time constants in ASCII name order.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$string {
  public static final int account_hint = 2131755044;

  public static final int account_login = 2131755045;

  public static final int app_name = 2131755048;

  public static final int call_phone_error = 2131755061;

  public static final int completed = 2131755068;

  public static final int forget_confirm_pwd = 2131755078;

  public static final int forget_enter_confirm_pwd = 2131755079;

  public static final int forget_enter_new_pwd = 2131755080;

  public static final int forget_new_pwd = 2131755081;

  public static final int forget_original_phone_number = 2131755082;

  public static final int forget_phone = 2131755083;

  public static final int forget_pwd_desc = 2131755084;

  public static final int forget_sms = 2131755085;

  public static final int get_verification_code = 2131755086;

  public static final int in_rejected = 2131755089;

  public static final int in_transit = 2131755090;

  public static final int login = 2131755092;

  public static final int login_forget_pwd = 2131755093;

  public static final int login_userAgreement = 2131755094;

  /**
   * no_receive_verification_code jumps to 2131755176 from login_userAgreement at 2131755094, and
   * please_enter_phone_number jumps to 2131755257, so the values here are far from contiguous.
   */
  public static final int no_receive_verification_code = 2131755176;

  public static final int please_enter_phone_number = 2131755257;

  public static final int please_enter_verification_code = 2131755258;

  public static final int pwd_hint = 2131755259;

  /**
   * The tab_ entries are consecutive, from 2131755262 to 2131755267, and the text_ entries
   * continue the run to 2131755271.
   */
  public static final int tab_bookkeeping = 2131755262;

  public static final int tab_message = 2131755263;

  public static final int tab_mine = 2131755264;

  public static final int tab_pipe_car = 2131755265;

  public static final int tab_task = 2131755266;

  public static final int tab_vehicle = 2131755267;

  public static final int text_all = 2131755268;

  public static final int text_driving = 2131755269;

  public static final int text_offline = 2131755270;

  public static final int text_stop = 2131755271;

  public static final int the_new_password_is_the_same_as_the_old_password = 2131755272;

  public static final int the_two_passwords_do_not_match = 2131755273;

  public static final int vehicle_search_hint = 2131755281;

  public static final int verification_code_login = 2131755282;

  private R$string() {
  }
}

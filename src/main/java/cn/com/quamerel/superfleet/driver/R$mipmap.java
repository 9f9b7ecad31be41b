/*
 * Holds three image resource identifiers, consecutive from 2131558400 to 2131558402, as constants
 * in a class that cannot be instantiated.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$mipmap {
  public static final int app_logo = 2131558400;

  public static final int ic_launcher = 2131558401;

  public static final int ic_launcher_round = 2131558402;

  private R$mipmap() {
  }
}

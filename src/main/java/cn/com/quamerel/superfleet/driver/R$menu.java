/*
 * Holds a single menu resource identifier as a constant in a class that cannot be instantiated.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$menu {
  public static final int tab_driver_menu = 2131492866;

  private R$menu() {
  }
}

/*
 * Holds three XML resource identifiers as constants; the value 2131951618, between the last two,
 * is not declared.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$xml {
  public static final int backup_rules = 2131951616;

  public static final int data_extraction_rules = 2131951617;

  public static final int network_security_config = 2131951619;

  private R$xml() {
  }
}

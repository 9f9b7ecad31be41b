/*
 * Holds the int IDs of four attribute resources, and R$styleable.pageEmptyOrErrorView lists these
 * same values written in hex.
 */
package com.base;

public final class R$attr {

  private R$attr() {}

  public static final int image_height = 2130903585;

  public static final int image_width = 2130903586;

  public static final int tv_content = 2130904368;

  public static final int tv_size = 2130904369;
}

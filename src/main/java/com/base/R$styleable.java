/*
 * Groups four attribute IDs for one custom view so a styled-attribute read returns them in array
 * order, and the index constants pick each value out of the result.
 */
package com.base;

public final class R$styleable {

  private R$styleable() {}

  /**
   * The entries equal R$attr.image_height, image_width, tv_content and tv_size (0x7f030221 is
   * 2130903585) in ascending order, and each index constant below is a position in this array, so
   * reordering one without the others reads the wrong attribute.
   */
  public static final int[] pageEmptyOrErrorView = {
    0x7f030221, 0x7f030222, 0x7f030530, 0x7f030531
  };

  public static final int pageEmptyOrErrorView_image_height = 0;

  public static final int pageEmptyOrErrorView_image_width = 1;

  public static final int pageEmptyOrErrorView_tv_content = 2;

  public static final int pageEmptyOrErrorView_tv_size = 3;
}

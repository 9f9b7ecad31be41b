/*
 * Missing part of the app's vendored OCR UI module (com.baidu.ocr.ui): the fields of a business licence that
 * LicenseInfoScannerUtils takes from a recognition.
 */
package com.baidu.ocr.ui.entity;

import java.io.Serializable;

public class BusinessLicenseEntity implements Serializable {
    /** 单位名称 */
    public String fullNameOfUnit;
    /** 社会信用代码 */
    public String socialCreditCode;
    /** 类型 */
    public String type;
    /** 有效期 */
    public String validPeriod;
}

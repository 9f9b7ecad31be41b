/*
 * Missing part of the app's vendored OCR UI module (com.baidu.ocr.ui): the fields of an ID card that
 * LicenseInfoScannerUtils takes from a recognition.
 */
package com.baidu.ocr.ui.entity;

import java.io.Serializable;

public class OCRIDCardLicenseEntity implements Serializable {
    /** 公民身份号码 */
    public String idCard;
    /** 姓名 */
    public String driverName;
    /** 性别 */
    public String sex;
    /** 出生 */
    public String dateBirth;
    /** 住址 */
    public String hometown;
}

/*
 * Missing part of the app's vendored OCR UI module (com.baidu.ocr.ui): the OCR service's answer for a licence
 * or ID card, read by Gson. words_result maps each label of the card (e.g. "单位名称") to its recognised text.
 */
package com.baidu.ocr.ui.entity;

import java.io.Serializable;
import java.util.Map;

public class OCRBusinessLicenseEntity implements Serializable {
    public long log_id;
    public int words_result_num;
    public Map<String, WordsBean> words_result;

    public static class WordsBean implements Serializable {
        public String words;
    }
}

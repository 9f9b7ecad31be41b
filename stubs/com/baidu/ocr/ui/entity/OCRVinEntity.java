/*
 * Missing part of the app's vendored OCR UI module (com.baidu.ocr.ui): the OCR service's answer of a general
 * text recognition, read by Gson: the recognised lines, the first of which is taken as the VIN.
 */
package com.baidu.ocr.ui.entity;

import java.io.Serializable;
import java.util.List;

public class OCRVinEntity implements Serializable {
    public long log_id;
    public int words_result_num;
    public List<WordsBean> words_result;

    public static class WordsBean implements Serializable {
        public String words;
    }
}

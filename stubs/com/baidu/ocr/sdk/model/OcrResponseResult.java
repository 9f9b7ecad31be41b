/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.OcrResponseResult: the result of a licence or text
 * recognition.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult extends ResponseResult {
    public OcrResponseResult(String jsonRes) {
        super(jsonRes);
    }
}

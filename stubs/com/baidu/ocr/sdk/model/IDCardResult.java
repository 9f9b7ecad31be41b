/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardResult: the result of an ID card recognition.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult extends ResponseResult {
    public IDCardResult(String jsonRes) {
        super(jsonRes);
    }
}

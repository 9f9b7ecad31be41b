/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.ResponseResult: a recognition result as the JSON
 * text of the OCR service's answer.
 */
package com.baidu.ocr.sdk.model;

public class ResponseResult {
    private final String jsonRes;

    public ResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}

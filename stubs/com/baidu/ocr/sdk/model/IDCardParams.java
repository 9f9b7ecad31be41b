/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardParams: the image of an ID card and the
 * options of its recognition. The stand-in OCR reads the recognition file of the image (see OCR), so the
 * side, direction and quality options change nothing.
 */
package com.baidu.ocr.sdk.model;

public class IDCardParams extends OcrRequestParams {
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}

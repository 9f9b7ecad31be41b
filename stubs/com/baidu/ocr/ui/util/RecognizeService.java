/*
 * Missing part of the app's vendored OCR UI module (com.baidu.ocr.ui): general text recognition of an image
 * through the OCR SDK, handing the answer's JSON text to the listener (null when the recognition failed).
 */
package com.baidu.ocr.ui.util;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

public class RecognizeService {

    public interface ServiceResListener {
        void onResult(String result);
    }

    public static void recAccurateBasic(Context context, String filePath, final ServiceResListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeAccurateBasic(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(null);
            }
        });
    }
}

/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR (a vendor SDK that calls Baidu's cloud service; no
 * registry serves it), written from the app's calls only. It does no image recognition: each recognise call
 * answers with the recognition file stored beside the image, the file with the image's name and the
 * extension ".json" (photo.jpg -> photo.json), whose text is handed over as the result's JSON (the service's
 * answer format, e.g. {"words_result": {"至": {"words": "20300101"}}}). Without that file the listener gets an
 * OCRError. Results and errors are delivered on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Function;

public class OCR {

    private static volatile OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static OCR getInstance(Context context) {
        if (instance == null) {
            synchronized (OCR.class) {
                if (instance == null) {
                    instance = new OCR();
                }
            }
        }
        return instance;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        answer(params, listener, IDCardResult::new);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(params, listener, OcrResponseResult::new);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(params, listener, OcrResponseResult::new);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(params, listener, OcrResponseResult::new);
    }

    /** General text recognition (high accuracy); used by the OCR UI module's RecognizeService. */
    public void recognizeAccurateBasic(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(params, listener, OcrResponseResult::new);
    }

    private <T> void answer(OcrRequestParams params, OnResultListener<T> listener, Function<String, T> result) {
        String json;
        try {
            json = new String(Files.readAllBytes(recognitionFile(params.getImageFile()).toPath()),
                    StandardCharsets.UTF_8);
        } catch (IOException e) {
            OCRError error = new OCRError("No recognition result for " + params.getImageFile(), e);
            mainHandler.post(() -> listener.onError(error));
            return;
        }
        T answer = result.apply(json);
        mainHandler.post(() -> listener.onResult(answer));
    }

    private static File recognitionFile(File image) {
        String name = image.getName();
        int dot = name.lastIndexOf('.');
        return new File(image.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".json");
    }
}

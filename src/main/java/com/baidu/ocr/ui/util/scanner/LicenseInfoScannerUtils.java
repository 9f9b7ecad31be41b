/*
 * Runs OCR on a saved image for five kinds of scan and hands the parsed result, or a failure, to a
 * single static LicenseInfoScannerView. Each rec/recognize method builds request parameters from
 * the file path and starts an asynchronous SDK or RecognizeService call. In its callback it parses
 * the JSON with Gson, checks one or more fields, and then calls the matching view method with the
 * entity and, for all but the VIN scan, the file path. An empty response, a failed check or an
 * exception ends in errorHandling(null), while errors delivered to onError are passed through
 * unchanged. setLicenseInfoScannerView must be called before a result comes back, since every
 * callback dereferences that shared field.
 */
package com.baidu.ocr.ui.util.scanner;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.entity.BusinessLicenseEntity;
import com.baidu.ocr.ui.entity.OCRBusinessLicenseEntity;
import com.baidu.ocr.ui.entity.OCRDrivingLicenseEntity;
import com.baidu.ocr.ui.entity.OCRIDCardLicenseEntity;
import com.baidu.ocr.ui.entity.OCRVehicheLicenseEntity;
import com.baidu.ocr.ui.entity.OCRVinEntity;
import com.baidu.ocr.ui.util.RecognizeService;
import com.baidu.ocr.ui.view.LicenseInfoScannerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LicenseInfoScannerUtils {

    /**
     * Matches a tab, the two-character text backslash-t, an ASCII space or a full-width space.
     * recognizeVin deletes every match, so a 19-character reading containing one space and one tab
     * shrinks to 17 characters and can then pass isVIN.
     */
    private static final String REGEX_EMPTY = "\\t|\\\\t| |　";
    /**
     * Used only as a length check on the vehicle licence's vin_no; unlike REGEX_VIN, it does not
     * restrict which characters appear.
     */
    private static final int VIN_NO_LENGTH = 17;
    // 车辆识别码
    private static final String REGEX_VIN = "^[a-zA-Z0-9]{17}$";

    /**
     * Shared by every callback and replaced on each setLicenseInfoScannerView call, so the results
     * of a scan still in flight go to whichever view was set last.
     */
    public static LicenseInfoScannerView licenseInfoScannerView;

    /**
     * Accepts any 18-character string, letters included, so 17 digits followed by X passes while a
     * 15-character number fails; no digit or checksum test is made.
     */
    public static boolean isIDCard(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        return id.length() == 18;
    }

    /**
     * Returns true only when the whole string is exactly 17 ASCII letters or digits; null or empty
     * input gives false. The pattern is compiled anew on each call.
     */
    private static Boolean isVIN(String id) {
        if (!TextUtils.isEmpty(id)) {
            Pattern pattern = Pattern.compile(REGEX_VIN);
            Matcher matcher = pattern.matcher(id);
            return matcher.matches();
        } else {
            return false;

        }
    }

    /*
     * 身份证识别
     */
    public static void recIDCardLicense(Context context, final String side, final String filePath) {
        // 身份证识别参数设置
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // side is passed through unchanged and selects which face of the card the SDK reads.
        param.setIdCardSide(side);
        //  设置是否检测图像方向
        param.setDetectDirection(true);
        //  压缩质量
        param.setImageQuality(20);

        // 请求识别
        OCR.getInstance(context).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                try {
                    if (!TextUtils.isEmpty(result.getJsonRes())) {
                        OCRIDCardLicenseEntity idCardEntity = new OCRIDCardLicenseEntity();
                        // The ID-card JSON is deserialized through OCRBusinessLicenseEntity only
                        // to reach its words_result, which is then walked key by key rather than
                        // bound to named fields.
                        Type recBusType = new TypeToken<OCRBusinessLicenseEntity>() {
                        }.getType();
                        OCRBusinessLicenseEntity vehicheResultBean = new Gson().fromJson(result.getJsonRes(), recBusType);

                        // Re-serializing words_result and wrapping it in org.json's JSONObject
                        // gives an iterator over whatever keys the response held.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(vehicheResultBean.words_result));
                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // Each key's value must be an object with a string words; otherwise a
                            // JSONException is thrown, and the catch below reports
                            // errorHandling(null), discarding any fields already read.
                            String value = jsonObject.getJSONObject(key).getString("words");
                            // Keys not listed here are ignored, and a listed key missing from the
                            // response leaves that entity field untouched.
                            switch (key) {
                                case "姓名":
                                    idCardEntity.driverName = value;
                                    break;
                                case "性别":
                                    idCardEntity.sex = value;
                                    break;
                                case "公民身份号码":
                                    if (isIDCard(value)) {
                                        idCardEntity.idCard = value;
                                    } else {
                                        // An ID number whose length is not 18 is stored as an
                                        // empty string, so the view still receives the other
                                        // fields.
                                        idCardEntity.idCard = "";
                                    }
                                    break;
                                case "出生":
                                    idCardEntity.dateBirth = value;
                                    break;
                                case "住址":
                                    idCardEntity.hometown = value;
                                    break;
                            }
                        }
                        // Sent even when no key matched, so the view may get an entity with no
                        // recognised fields.
                        licenseInfoScannerView.recognizeIDCardLicense(idCardEntity, filePath);
                    } else {
                        licenseInfoScannerView.errorHandling(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    licenseInfoScannerView.errorHandling(null);
                }
            }

            @Override
            public void onError(OCRError error) {
                // Failures from the SDK reach the view with their OCRError; every failure detected
                // in onResult passes null instead.
                licenseInfoScannerView.errorHandling(error);
            }
        });
    }

    /*
     * 营业执照识别
     */
    public static void recognizeBusinessLicense(Context context, final String filePath) {
        // 营业执照识别参数设置
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));

        // 请求识别
        OCR.getInstance(context).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                try {
                    if (!TextUtils.isEmpty(result.getJsonRes())) {
                        // 声明营业执照信息实体对象
                        BusinessLicenseEntity licenseEntity = new BusinessLicenseEntity();
                        // 声明回调对象为营业执照
                        Type recBusType = new TypeToken<OCRBusinessLicenseEntity>() {
                        }.getType();
                        // 解析营业执照识别结果
                        OCRBusinessLicenseEntity vehicheResultBean = new Gson().fromJson(result.getJsonRes(), recBusType);

                        // Same key walk as the ID-card path: four keys are copied into the entity
                        // and the rest are dropped.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(vehicheResultBean.words_result));
                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String value = jsonObject.getJSONObject(key).getString("words");
                            switch (key) {
                                case "单位名称":
                                    licenseEntity.fullNameOfUnit = value;
                                    break;
                                case "社会信用代码":
                                    licenseEntity.socialCreditCode = value;
                                    break;
                                case "有效期":
                                    licenseEntity.validPeriod = value;
                                    break;
                                case "类型":
                                    licenseEntity.type = value;
                                    break;
                            }
                        }
                        licenseInfoScannerView.recognizeBusinessLicense(licenseEntity, filePath);
                    } else {
                        licenseInfoScannerView.errorHandling(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    licenseInfoScannerView.errorHandling(null);
                }
            }

            @Override
            public void onError(OCRError error) {
                licenseInfoScannerView.errorHandling(error);
            }
        });
    }

    /*
     * 驾驶证识别
     */
    public static void recognizeDrivingLicense(Context context, final String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                try {
                    if (!TextUtils.isEmpty(result.getJsonRes())) {
                        // 声明类型
                        Type reDriBusType = new TypeToken<OCRDrivingLicenseEntity>() {
                        }.getType();
                        // 解析驾驶证识别结果
                        OCRDrivingLicenseEntity ocrLicense = new Gson().fromJson(result.getJsonRes(), reDriBusType);
                        // The licence is accepted only when the text under the firstIssueDateTo
                        // key is non-empty; every other field may still be null when the view
                        // receives it.
                        if (ocrLicense != null
                                && ocrLicense.words_result != null
                                && ocrLicense.words_result.firstIssueDateTo != null
                                && !TextUtils.isEmpty(ocrLicense.words_result.firstIssueDateTo.words)) {
                            licenseInfoScannerView.recognizeDrivingLicense(ocrLicense, filePath);
                        } else {
                            licenseInfoScannerView.errorHandling(null);
                        }
                    } else {
                        licenseInfoScannerView.errorHandling(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    licenseInfoScannerView.errorHandling(null);
                }
            }

            @Override
            public void onError(OCRError error) {
                licenseInfoScannerView.errorHandling(error);
            }
        });
    }

    /*
     * 行驶证识别
     */
    public static void recognizeVehicleLicense(Context context, final String filePath) {
        // 行驶证识别参数设置
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                try {
                    if (!TextUtils.isEmpty(result.getJsonRes())) {
                        // 声明类型
                        Type recBusType = new TypeToken<OCRVehicheLicenseEntity>() {
                        }.getType();
                        // 解析行驶证识别结果
                        OCRVehicheLicenseEntity ocrLicense = new Gson().fromJson(result.getJsonRes(), recBusType);
                        // Only the length of the vin_no text is checked, so a 17-character value
                        // holding spaces or punctuation still passes, while 16 or 18 characters
                        // fall through to errorHandling(null).
                        if (ocrLicense != null
                                && ocrLicense.words_result != null
                                && ocrLicense.words_result.vin_no != null
                                && !TextUtils.isEmpty(ocrLicense.words_result.vin_no.words)
                                && ocrLicense.words_result.vin_no.words.length() == VIN_NO_LENGTH) {// 17位车架号
                            licenseInfoScannerView.recognizeVehicleLicense(ocrLicense, filePath);
                        } else {
                            licenseInfoScannerView.errorHandling(null);
                        }
                    } else {
                        licenseInfoScannerView.errorHandling(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    licenseInfoScannerView.errorHandling(null);
                }
            }

            @Override
            public void onError(OCRError error) {
                licenseInfoScannerView.errorHandling(error);
            }
        });
    }

    /*
     * 获取车架号
     */
    public static void recognizeVin(Context context, final String filePath) {
        // This listener handles only onResult, so a failure reaches the view only as
        // errorHandling(null) after the checks below.
        RecognizeService.recAccurateBasic(context, filePath, new RecognizeService.ServiceResListener() {
            @Override
            public void onResult(String result) {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        // 解析车架号识别结果
                        Type type = new TypeToken<OCRVinEntity>() {
                        }.getType();
                        OCRVinEntity OCRVinEntity = new Gson().fromJson(result, type);
                        // Only the first recognised line is examined; later lines are ignored even
                        // if one of them would be a valid VIN.
                        if (OCRVinEntity != null && OCRVinEntity.words_result_num > 0) {
                            // The cleaned text is written back into the entity, so the view
                            // receives the VIN without spaces or tabs. If words_result holds fewer
                            // entries than words_result_num claims, the resulting exception is
                            // caught below.
                            OCRVinEntity.words_result.get(0).words = OCRVinEntity.words_result.get(0).words.replaceAll(REGEX_EMPTY, "");
                            // For example, a reading of ten characters, a space and seven more
                            // becomes 17 characters after cleaning and matches; if any of them is
                            // a hyphen, the check fails.
                            if (isVIN(OCRVinEntity.words_result.get(0).words)) {
                                licenseInfoScannerView.recognizeVin(OCRVinEntity);
                            } else {
                                licenseInfoScannerView.errorHandling(null);
                            }
                        } else {
                            licenseInfoScannerView.errorHandling(null);
                        }
                    } else {
                        licenseInfoScannerView.errorHandling(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    licenseInfoScannerView.errorHandling(null);
                }
            }
        });
    }

    /**
     * Must be called before any recognition result comes back; a later call redirects the results
     * of scans already started.
     */
    public static void setLicenseInfoScannerView(LicenseInfoScannerView licenseInfoScannerView) {
        LicenseInfoScannerUtils.licenseInfoScannerView = licenseInfoScannerView;
    }
}

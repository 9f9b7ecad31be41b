/*
 * Missing part of the app's vendored OCR UI module (com.baidu.ocr.ui): the receiver of the results of
 * LicenseInfoScannerUtils, one method per kind of recognition, plus the error path.
 */
package com.baidu.ocr.ui.view;

import com.baidu.ocr.ui.entity.BusinessLicenseEntity;
import com.baidu.ocr.ui.entity.OCRDrivingLicenseEntity;
import com.baidu.ocr.ui.entity.OCRIDCardLicenseEntity;
import com.baidu.ocr.ui.entity.OCRVehicheLicenseEntity;
import com.baidu.ocr.ui.entity.OCRVinEntity;

public interface LicenseInfoScannerView {

    void recognizeIDCardLicense(OCRIDCardLicenseEntity entity, String filePath);

    void recognizeBusinessLicense(BusinessLicenseEntity entity, String filePath);

    void recognizeDrivingLicense(OCRDrivingLicenseEntity entity, String filePath);

    void recognizeVehicleLicense(OCRVehicheLicenseEntity entity, String filePath);

    void recognizeVin(OCRVinEntity entity);

    /** @param error the OCR service's error, or null when its answer held no usable result */
    void errorHandling(Throwable error);
}

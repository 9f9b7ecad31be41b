/*
 * Missing part of the app's vendored OCR UI module (com.baidu.ocr.ui), imported as scanner.LicenseResultHelper:
 * shows the user the fields recognised on a business licence or an ID card, in a dialog over the activity.
 */
package scanner;

import android.app.Activity;
import android.app.AlertDialog;

import com.baidu.ocr.ui.entity.BusinessLicenseEntity;
import com.baidu.ocr.ui.entity.OCRIDCardLicenseEntity;

public final class LicenseResultHelper {

    private LicenseResultHelper() {
    }

    public static void handleBusinessLicense(Activity activity, BusinessLicenseEntity entity, String filePath) {
        if (entity == null) {
            return;
        }
        show(activity, "营业执照",
                "单位名称：" + text(entity.fullNameOfUnit) + "\n社会信用代码：" + text(entity.socialCreditCode)
                        + "\n类型：" + text(entity.type) + "\n有效期：" + text(entity.validPeriod));
    }

    public static void handleIdCardLicense(Activity activity, OCRIDCardLicenseEntity entity, String filePath) {
        if (entity == null) {
            return;
        }
        show(activity, "身份证",
                "姓名：" + text(entity.driverName) + "\n性别：" + text(entity.sex) + "\n出生：" + text(entity.dateBirth)
                        + "\n住址：" + text(entity.hometown) + "\n公民身份号码：" + text(entity.idCard));
    }

    private static String text(String value) {
        return value == null || value.isEmpty() ? "--" : value;
    }

    private static void show(Activity activity, String title, String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

/*
 * Holds a driving-licence recognition response as Gson deserializes it. The top-level object
 * carries the log id, direction and result count. Its words_result is a nested LicenseInfoBean
 * whose fields are bound to the response's Chinese keys through @SerializedName, and each field is
 * a LicenseInfoDataBean wrapping the recognised text.
 * LicenseInfoScannerUtils.recognizeDrivingLicense builds one of these and hands it to the view
 * only when the firstIssueDateTo text is present.
 */
package com.baidu.ocr.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, as are both nested beans, so the whole parsed object graph can be serialized; all
 * fields are public and filled by Gson through reflection.
 */
public class OCRDrivingLicenseEntity implements Serializable {
        public int direction;
        public String log_id;
        /**
         * Null when the response has no words_result object; the scanner checks this before
         * reading any field.
         */
        public LicenseInfoBean words_result;
        public int words_result_num;

        @Override
        public String toString() {
            return "OCRLicenseBean{" +
                    "words_result='" + words_result + '\'' +
                    ", log_id='" + log_id + '\'' +
                    ", words_result_num=" + words_result_num +
                    ", direction=" + direction +
                    '}';
        }

        /**
         * A key absent from the response leaves its field null, so each field must be null-checked
         * before its words is read.
         */
        public static class LicenseInfoBean implements Serializable {
        /**
         * 姓名
         */
        @SerializedName("姓名")
        public LicenseInfoDataBean name;
        /**
         * 有效起始日期
         */
        @SerializedName("有效起始日期")
        public  LicenseInfoDataBean validDate;
        /**
         * 出生日期
         */
        @SerializedName("出生日期")
        public  LicenseInfoDataBean birthday;
        /**
         * 证号
         */
        @SerializedName("证号")
        public  LicenseInfoDataBean id_num;
        /**
         * 住址
         */
        @SerializedName("住址")
        public  LicenseInfoDataBean address;
        /**
         * 初次领证日期
         */
        @SerializedName("初次领证日期")
        public  LicenseInfoDataBean firstIssueDate;
        /**
         * 至
         */
        @SerializedName("至")
        public LicenseInfoDataBean firstIssueDateTo;
        /**
         * 国籍
         */
        @SerializedName("国籍")
        public  LicenseInfoDataBean nationality;
        /**
         * 准驾车型
         */
        @SerializedName("准驾车型")
        public  LicenseInfoDataBean drivingModel;
        /**
         * 性别
         */
        @SerializedName("性别")
        public  LicenseInfoDataBean sex;
        /**
         * 有效期限
         */
        @SerializedName("有效期限")
        public  LicenseInfoDataBean validPeriod;

        @Override
        public String toString() {
            return "OCRDrivingLicenseEntity{" +
                    "name=" + name +
                    ", validDate=" + validDate +
                    ", birthday=" + birthday +
                    ", id_num=" + id_num +
                    ", address=" + address +
                    ", firstIssueDate=" + firstIssueDate +
                    ", firstIssueDateTo=" + firstIssueDateTo +
                    ", nationality=" + nationality +
                    ", drivingModel=" + drivingModel +
                    ", sex=" + sex +
                    ", validPeriod=" + validPeriod +
                    '}';
        }
    }

    /**
     * Gson reads only the words string from each key's object; any other properties in that object
     * are ignored.
     */
    public static class LicenseInfoDataBean implements Serializable {
        public String words;
        @Override
        public String toString() {
            return "LicenseInfoDataBean{" +
                    "words='" + words + '\'' +
                    '}';
        }
    }
}

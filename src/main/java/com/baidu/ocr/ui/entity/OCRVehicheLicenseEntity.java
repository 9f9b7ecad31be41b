/*
 * Models a vehicle-licence recognition response for Gson. Its words_result is a WordsListBean
 * whose fields bind to the response's Chinese keys by @SerializedName, and each field holds a
 * WordsBean carrying the recognised text. LicenseInfoScannerUtils.recognizeVehicleLicense parses
 * into this type and forwards it only when the vin_no text is exactly 17 characters long.
 */
package com.baidu.ocr.ui.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OCRVehicheLicenseEntity implements Serializable {
    /**
     * Held as a long, so a log_id in the response that is not a number makes Gson throw, which the
     * scanner's catch turns into errorHandling(null).
     */
    public long log_id;
    public int words_result_num;
    public WordsListBean words_result;

    @Override
    public String toString() {
        return "RecVehicheLicenseEntity{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * A key missing from the response leaves the matching field null; of these fields, the scanner
     * checks only vin_no before use.
     */
    public static class WordsListBean implements Serializable {
        /**
         * 车辆识别代号
         */
        @SerializedName("车辆识别代号")
        public WordsBean vin_no;

        /**
         * 住址
         */
        @SerializedName("住址")
        public WordsBean address;

        /**
         * 发证日期
         */
        @SerializedName("发证日期")
        public WordsBean LicenseStartDate;

        /**
         * 品牌型号
         */
        @SerializedName("品牌型号")
        public WordsBean brandModel;

        /**
         * 车辆类型
         */
        @SerializedName("车辆类型")
        public WordsBean vehicheType;

        /**
         * 所有人
         */
        @SerializedName("所有人")
        public WordsBean callPerson;

        /**
         * 使用性质
         */
        @SerializedName("使用性质")
        public WordsBean useType;

        /**
         * 发动机号码
         */
        @SerializedName("发动机号码")
        public WordsBean engineNO;

        /**
         * 号牌号码
         */
        @SerializedName("号牌号码")
        public WordsBean flapperNO;

        /**
         * 注册日期
         */
        @SerializedName("注册日期")
        public WordsBean registerDate;

        @Override
        public String toString() {
            return "WordsListBean{" +
                    "vin_no=" + vin_no +
                    ", address=" + address +
                    ", LicenseStartDate=" + LicenseStartDate +
                    ", brandModel=" + brandModel +
                    ", vehicheType=" + vehicheType +
                    ", callPerson=" + callPerson +
                    ", useType=" + useType +
                    ", engineNO=" + engineNO +
                    ", flapperNO=" + flapperNO +
                    ", registerDate=" + registerDate +
                    '}';
        }
    }

    /**
     * Only words is read from each key's object; other properties Gson finds there are dropped.
     */
    public static class WordsBean implements Serializable {
        public String words;
        @Override
        public String toString() {
            return "WordsBean{" +
                    "words='" + words + '\'' +
                    '}';
        }
    }
}

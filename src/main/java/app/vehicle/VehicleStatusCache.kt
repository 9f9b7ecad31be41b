/*
 * Flattens a vehicle location snapshot into a single shared map of display labels to formatted
 * strings. updateFromLocation empties the map, serializes the entity's realTimeInfoVo with Gson
 * into a JSONObject and runs a fixed sequence of lookups. Each lookup reads the child object named
 * by a numeric or "F…" code and takes its "value" string. It may scale or average that value, add
 * a unit or turn it into a status word, and stores it under a Chinese label.
 * getNewEnergyTemperatures and getNewEnergyVoltages read back the raw comma lists cached by the
 * last update, so they return empty lists until an update has stored them.
 */
package app.vehicle

import app.deviceid.NumberUtils
import app.util.intOrDefault
import app.util.parseDoubleOrDefault
import app.util.parseDoubleOrDefault as toDoubleOrDefault
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import cn.com.quamerel.superfleet.driver.data.NewEnergyDetailsData
import com.google.gson.Gson
import org.json.JSONObject
import java.math.RoundingMode

/**
 * A single process-wide cache, so every caller reads and writes the same map.
 */
object VehicleStatusCache {

    /**
     * Holds the label-to-text entries from the latest updateFromLocation call. A label is absent
     * when its code or "value" was missing, and callers must treat absence as no data.
     */
    val data: MutableMap<String, String> = hashMapOf()

    /**
     * Candidate keys for total mileage, checked by parseTravelMileage against every top-level key
     * of the snapshot.
     */
    val mileageCodes = arrayListOf("8080225", "8080226", "8080227")

    /**
     * Candidate keys for remaining fuel, checked by parseOil in the same way as mileageCodes.
     */
    val oilCodes = arrayListOf("8020016", "8020078", "8020080", "8020017", "8020007", "8020079")

    /**
     * Empties the cache without loading new data.
     */
    fun clear() {
        data.clear()
    }

    fun updateFromLocation(locationDetailEntity: LocationDetailEntity?) {
        // Clearing comes first, so a null entity or a null realTimeInfoVo still leaves the map
        // empty rather than holding stale readings.
        data.clear()

        // Only the realTimeInfoVo part is parsed, and its serialized field names become the
        // JSONObject keys the codes below are matched against.
        val locationDetailEntity = locationDetailEntity?.realTimeInfoVo ?: return
        val jsonData = JSONObject(Gson().toJson(locationDetailEntity))

        // The lookups are independent, and each only adds its own label. Their order matters only
        // where two of them write the same label, and none here do.
        parseTravelMileage(jsonData)
        parseOil(jsonData)
        parseCoolantTemp(jsonData)

        parseVoltage(jsonData)
        parseUreaLevel(jsonData)
        parseEngineOilTem(jsonData)
        parseCoolantLevel(jsonData)

        parseDoor(jsonData)
        parseHandBrake(jsonData)
        parseDoorLockState(jsonData)
        parseAirState(jsonData)

        parseAccStep(jsonData)
        parseAirOutput(jsonData)
        parseEngineRpm(jsonData)
        parseEngineIntakePressure(jsonData)
        parseCoolantLiquidLevel(jsonData)
        parseCoolantHeight(jsonData)
        parseOilSprayMeter(jsonData)
        parseEngineOilPressure(jsonData)

        // 仪表盘速度、转速
        getChildObject(jsonData, "1010027")?.let { obj ->
            getValueString(obj)?.let { v -> data["仪表盘速度"] = v }
        }
        // Same pattern as every block below: a missing child object or a missing "value" skips the
        // label silently.
        getChildObject(jsonData, "80802298")?.let { obj ->
            getValueString(obj)?.let { v -> data["仪表盘转速"] = v }
        }

        // 新能源
        getChildObject(jsonData, "120080")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源档位"] = v }
        }

        // SOC
        getChildObject(jsonData, "1110045")?.let { obj ->
            getValueString(obj)?.let { v -> data["仪表盘SOC"] = v }
        }

        // 里程
        getChildObject(jsonData, "1030002")?.let { obj ->
            getValueString(obj)?.let { v ->
                data["新能源仪表里程"] = NumberUtils.formatDoubleScaled(v.parseDoubleOrDefault() / 1000, 2)
            }
        }

        // 续航
        getChildObject(jsonData, "8140103")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源续航里程"] = NumberUtils.formatScaled(v, 2) }
        }

        // 单体电池
        getChildObject(jsonData, "1110076")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源单体电池"] = "${v}个" }
        }
        // 最高电压
        getChildObject(jsonData, "1110048")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源最高电压"] = "${NumberUtils.formatScaled(v, 2)}V" }
        }

        // 最低电压
        getChildObject(jsonData, "1110047")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源最低电压"] = "${NumberUtils.formatScaled(v, 2)}V" }
        }
        // 电压列表 + 平均电压
        getChildObject(jsonData, "1110107")?.let { obj ->
            getValueString(obj)?.let { v ->
                data["新能源电压详情"] = v
                // The value is a comma-separated list, and every piece counts toward the
                // collection count, including blank or non-numeric pieces.
                val parts = v.split(",")
                val count = parts.size.intOrDefault()
                data["新能源电压采集个数"] = "${count}个"

                // Non-numeric pieces add whatever parseDoubleOrDefault returns by default, but
                // they still raise count, which lowers the average.
                var sum = 0.0
                parts.forEach { sum += it.parseDoubleOrDefault() }

                if (count != 0) {
                    // BigDecimal division rounds to two places HALF_UP. For example, "3.1,3.2,3.3"
                    // gives a sum of about 9.6, divided by 3, which yields 3.20 before the V
                    // suffix is added.
                    val avg = sum.toBigDecimal().divide(
                        count.toDouble().toBigDecimal(),
                        2,
                        RoundingMode.HALF_UP
                    )
                    data["新能源平均电压"] = "${NumberUtils.formatScaled(avg.toString(), 2)}V"
                }
            }
        }
        // 最高温度
        getChildObject(jsonData, "1110050")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源最高温度"] = "${NumberUtils.formatScaled(v, 2)}℃" }
        }
        // 最低温度
        getChildObject(jsonData, "1110049")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源最低温度"] = "${NumberUtils.formatScaled(v, 2)}℃" }
        }
        // 温度列表 + 平均温度
        getChildObject(jsonData, "1110108")?.let { obj ->
            getValueString(obj)?.let { v ->
                data["新能源温度详情"] = v
                // Same list handling as the voltage block: the raw list, the piece count and a
                // two-place HALF_UP average. For example, "20,21,23" gives 64/3, which rounds to
                // 21.33℃.
                val parts = v.split(",")
                val count = parts.size.intOrDefault()
                data["新能源温度采集个数"] = "${count}个"

                var sum = 0.0
                parts.forEach { sum += it.parseDoubleOrDefault() }

                if (count != 0) {
                    val avg = sum.toBigDecimal().divide(
                        count.toDouble().toBigDecimal(),
                        2,
                        RoundingMode.HALF_UP
                    )
                    data["新能源平均温度"] = "${NumberUtils.formatScaled(avg.toString(), 2)}℃"
                }
            }
        }
        // 电机
        getChildObject(jsonData, "1140015")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源驱动电机"] = v }
        }
        // 电机转矩
        getChildObject(jsonData, "1110033")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源电机转矩"] = v }
        }
        // 电机转速
        getChildObject(jsonData, "1110036")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源电机转速"] = v }
        }

        // 电机温度
        getChildObject(jsonData, "1110038")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源电机温度"] = v }
        }
        // 控制器温度
        getChildObject(jsonData, "1110037")?.let { obj ->
            getValueString(obj)?.let { v -> data["新能源控制器温度"] = v }
        }
    }

    /**
     * Scans every key of the snapshot and compares it with each mileage code. A match whose child
     * lacks a "value" just ends the inner loop for that key.
     */
    private fun parseTravelMileage(jsonData: JSONObject) {
        var isFind = false
        jsonData.keys().forEach { key ->
            for (i in 0 until mileageCodes.size) {
                if (mileageCodes[i] == key) {
                    val value = getChildObject(jsonData, key)?.let { getValueString(it) } ?: break
                    // The raw number is divided by 1000 before two-place formatting, so "123456"
                    // becomes 123.456 before NumberUtils formats it.
                    data["行驶总里程"] = NumberUtils.formatDoubleScaled(value.parseDoubleOrDefault() / 1000, 2)
                    isFind = true
                    break
                }
                if (isFind) break
            }
        }
    }

    /**
     * Same key scan as parseTravelMileage, but over oilCodes. The value is stored without scaling
     * and gets a % suffix.
     */
    private fun parseOil(jsonData: JSONObject) {
        var isFind = false
        jsonData.keys().forEach { key ->
            for (i in 0 until oilCodes.size) {
                if (oilCodes[i] == key) {
                    val value = getChildObject(jsonData, key)?.let { getValueString(it) } ?: break
                    data["剩余油量"] = "${NumberUtils.formatScaled(value, 2)}%"
                    isFind = true
                    break
                }
                if (isFind) break
            }
        }
    }

    /**
     * 解析发动机冷却液温度
     */
    private fun parseCoolantTemp(jsonData: JSONObject) {
        // Unlike the other engine readings, the coolant temperature is stored with no unit suffix.
        getChildObject(jsonData, "1010010")?.let { obj ->
            getValueString(obj)?.let { value -> data["发动机冷却液温度"] = NumberUtils.formatScaled(value, 2).toString() }
        }
    }

    /**
     * 解析蓄电池电压
     */
    private fun parseVoltage(jsonData: JSONObject) {
        getChildObject(jsonData, "1010069")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["发动机蓄电池电压"] = "${NumberUtils.formatScaled(value, 2)}V"
            }
        }
    }

    /**
     * 解析尿素液位
     */
    private fun parseUreaLevel(jsonData: JSONObject) {
        getChildObject(jsonData, "1010020")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["发动机尿素液位"] = "${NumberUtils.formatScaled(value, 2)}%"
            }
        }
    }

    /**
     * 发动机机油温度
     */
    private fun parseEngineOilTem(jsonData: JSONObject) {
        getChildObject(jsonData, "1010006")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["发动机机油温度"] = "${NumberUtils.formatScaled(value, 2)}℃"
            }
        }
    }

    /**
     * 发动机冷却液位
     */
    private fun parseCoolantLevel(jsonData: JSONObject) {
        getChildObject(jsonData, "1010068")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["发动机冷却液位"] = "${NumberUtils.formatScaled(value, 2)}%"
            }
        }
    }

    /**
     * 车门
     */
    private fun parseDoor(jsonData: JSONObject) {
        // Only the exact string "1" maps to ON. Any other value, such as "0", "2" or "true", gives
        // OFF.
        getChildObject(jsonData, "8080027")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["车门车门状态"] = if ("1" == value) "ON" else "OFF"
            }
        }
    }

    /**
     * 手刹
     */
    private fun parseHandBrake(jsonData: JSONObject) {
        getChildObject(jsonData, "1010038")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["车门手刹状态"] = if ("1" == value) "ON" else "OFF"
            }
        }
    }

    /**
     * 门锁
     */
    private fun parseDoorLockState(jsonData: JSONObject) {
        // The mapping is inverted here: "0" gives ON and every other value gives OFF.
        getChildObject(jsonData, "8080025")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["车门门锁状态"] = if ("0" == value) "ON" else "OFF"
            }
        }
    }

    /**
     * 车门空调状态
     */
    private fun parseAirState(jsonData: JSONObject) {
        getChildObject(jsonData, "2020001")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["车门空调状态"] = if ("1" == value) "ON" else "OFF"
            }
        }
    }

    /**
     * 故障加速踏板信号
     */
    private fun parseAccStep(jsonData: JSONObject) {
        // Fault lookups from here to parseEngineOilPressure share one rule: exactly "1" is stored
        // as 正常, and any other present value is stored as 异常.
        getChildObject(jsonData, "F000000091002")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障加速踏板信号"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 故障氮氧排放
     */
    private fun parseAirOutput(jsonData: JSONObject) {
        getChildObject(jsonData, "F000003226000")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障氮氧排放"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 故障发动机转速
     */
    private fun parseEngineRpm(jsonData: JSONObject) {
        getChildObject(jsonData, "F000000190000")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障发动机转速"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 故障发动机进气压力
     */
    private fun parseEngineIntakePressure(jsonData: JSONObject) {
        getChildObject(jsonData, "F000000102003")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障发动机进气压力"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 故障冷却液液位
     */
    private fun parseCoolantLiquidLevel(jsonData: JSONObject) {
        getChildObject(jsonData, "F000000111001")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障冷却液液位"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 故障冷却液温度
     */
    private fun parseCoolantHeight(jsonData: JSONObject) {
        getChildObject(jsonData, "F000000110000")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障冷却液温度"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 故障喷油器计量
     */
    private fun parseOilSprayMeter(jsonData: JSONObject) {
        getChildObject(jsonData, "F000000157016")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障喷油器计量"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 故障发动机油压力
     */
    private fun parseEngineOilPressure(jsonData: JSONObject) {
        getChildObject(jsonData, "F000000100018")?.let { obj ->
            getValueString(obj)?.let { value ->
                data["故障发动机油压力"] = if ("1" == value) "正常" else "异常"
            }
        }
    }

    /**
     * 新能源温度详情
     */
    fun getNewEnergyTemperatures(): List<NewEnergyDetailsData> {
        val temps = mutableListOf<NewEnergyDetailsData>()
        // Reads the raw list cached under 新能源温度详情 by updateFromLocation rather than the snapshot
        // itself, so the result reflects the last update only.
        val temperatures = data["新能源温度详情"] ?: ""

        // With no cached list, or an empty one, the method returns an empty list instead of one
        // entry for the empty string.
        if (temperatures.isEmpty()) return temps

        // Labels are numbered from 1 in list order. For example, "25,26.5" gives 温度1=25.0 and
        // 温度2=26.5, and pieces that are not numbers become 0.0.
        temperatures.split(",").forEachIndexed { index, temp ->
            temps.add(NewEnergyDetailsData("温度${index + 1}", temp.toDoubleOrDefault(0.0)))
        }

        return temps
    }

    /**
     * 新能源电压详情
     */
    fun getNewEnergyVoltages(): List<NewEnergyDetailsData> {
        val voltages = mutableListOf<NewEnergyDetailsData>()
        // Reads the list cached under 新能源电压详情, so the voltage list is empty until an update with
        // that code has run.
        val voltagesStr = data["新能源电压详情"] ?: ""

        if (voltagesStr.isEmpty()) return voltages

        // Numbering and conversion work as in getNewEnergyTemperatures, with 电压 labels and 0.0 for
        // pieces that are not numbers.
        voltagesStr.split(",").forEachIndexed { index, voltage ->
            voltages.add(NewEnergyDetailsData("电压${index + 1}", voltage.toDoubleOrDefault(0.0)))
        }

        return voltages
    }

    /**
     * Returns null instead of throwing when "value" is absent, and every lookup above relies on
     * that to skip the label.
     */
    fun getValueString(jsonData: JSONObject): String? {
        return try {
            jsonData.getString("value")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the named key is missing or is not an object, which lets callers chain
     * with ?.let.
     */
    fun getChildObject(jsonData: JSONObject, name: String): JSONObject? {
        return try {
            jsonData.getJSONObject(name)
        } catch (e: Exception) {
            null
        }
    }
}

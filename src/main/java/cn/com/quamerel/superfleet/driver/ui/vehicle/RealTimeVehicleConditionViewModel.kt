/*
 * Builds the rows for a real-time vehicle condition screen from the string-keyed
 * VehicleStatusCache.data. Each get...Items method reads that map when called, clears one of four
 * shared lists, refills it with VehicleRealTimeEntity rows and returns the list, putting a
 * placeholder in any row whose key has no value. Grouped sections use a parent row with a null
 * icon and null value that holds a list of child rows. loadLocation fetches location detail for a
 * VIN, passes it to VehicleStatusCache and then publishes it through locationDetail, so getters
 * run from an observer read the cache after that update. Some lists are shared: a later call to
 * either getter that uses a list replaces what the earlier call returned.
 */
package cn.com.quamerel.superfleet.driver.ui.vehicle

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import cn.com.quamerel.superfleet.driver.R
import cn.com.quamerel.superfleet.driver.data.LocationDetailEntity
import cn.com.quamerel.superfleet.driver.data.VehicleRealTimeEntity
import com.base.artical.mvvm.BaseViewModel
import app.deviceid.NumberUtils
import app.driver.request.DriverDataRequest
import app.util.nonEmptyOrDefault
import app.util.parseIntOrDefault
import app.vehicle.VehicleStatusCache

class RealTimeVehicleConditionViewModel : BaseViewModel() {

    /**
     * Request helper built with this view model as its argument; loadLocation is its only user
     * here.
     */
    private val locationRepository = DriverDataRequest(this)
    val locationDetail = MutableLiveData<LocationDetailEntity>()
    /**
     * Created once on first access and then reused: getFuelItems and getEnergyMileageItems both
     * clear, refill and return this same instance.
     */
    val mileageItems: MutableList<VehicleRealTimeEntity> by lazy {
        arrayListOf<VehicleRealTimeEntity>()
    }

    /**
     * Shared by getCoolingItems and getBatteryItems, which each clear it first.
     */
    val engineItems: MutableList<VehicleRealTimeEntity> by lazy {
        arrayListOf<VehicleRealTimeEntity>()
    }

    /**
     * Shared by getVehicleStatusItems and getDriveMotorItems, which each clear it first.
     */
    val driveItems: MutableList<VehicleRealTimeEntity> by lazy {
        arrayListOf<VehicleRealTimeEntity>()
    }

    /**
     * Filled only by getFaultStatusItems.
     */
    val faultItems: MutableList<VehicleRealTimeEntity> by lazy {
        arrayListOf<VehicleRealTimeEntity>()
    }

    fun loadLocation(vin: String?) {
        // A null or empty VIN sends no request and leaves locationDetail unchanged.
        if (vin.isNullOrEmpty()) return
        locationRepository.loadLocationDetail(vin, object : ResultCallback<LocationDetailEntity> {
            override fun onSuccess(data: LocationDetailEntity?, msg: String?) {
                // The cache receives the result before locationDetail changes, so observers that
                // rebuild rows through the getters read it. Only onSuccess is overridden, so other
                // outcomes set nothing, and a null data is still passed to both calls.
                VehicleStatusCache.updateFromLocation(data)
                // LiveData's setValue must run on the main thread, so this relies on the callback
                // being delivered there.
                locationDetail.value = data
            }
        })
    }

    // 车门、手刹、门锁、空调状态
    fun getVehicleStatusItems(): MutableList<VehicleRealTimeEntity> {
        val map = VehicleStatusCache.data
        driveItems.clear()
        // Four fixed rows with ids 0 to 3. Each key is the 车门 prefix plus the row title, and each
        // value passes through nonEmptyOrDefault with "OFF" as its default.
        driveItems.add(
            VehicleRealTimeEntity(
                0,
                R.drawable.car_status_ic_door,
                "车门状态",
                map["车门车门状态"].nonEmptyOrDefault("OFF")
            )
        )
        driveItems.add(
            VehicleRealTimeEntity(
                1,
                R.drawable.car_status_ic_brake,
                "手刹状态",
                map["车门手刹状态"].nonEmptyOrDefault("OFF")
            )
        )
        driveItems.add(
            VehicleRealTimeEntity(
                2,
                R.drawable.car_status_ic_lock,
                "门锁状态",
                map["车门门锁状态"].nonEmptyOrDefault("OFF")
            )
        )
        driveItems.add(
            VehicleRealTimeEntity(
                3,
                R.drawable.car_status_ic_conditioner,
                "空调状态",
                map["车门空调状态"].nonEmptyOrDefault("OFF")
            )
        )
        return driveItems
    }

    // 新能源驱动电机工况，每台电机一组
    fun getDriveMotorItems(): MutableList<VehicleRealTimeEntity> {
        val map = VehicleStatusCache.data
        driveItems.clear()

        // The motor count comes from one key; the loop builds one group per motor. A count of 0,
        // or a negative count, makes an empty range, so the list is returned empty.
        val driveMotorCount = map["新能源驱动电机"].parseIntOrDefault()
        (0 until driveMotorCount).forEach { index ->
            val children = arrayListOf<VehicleRealTimeEntity>()
            // Each metric key holds one comma-separated value per motor. For example, "1200,1350"
            // gives "1350" at index 1, which is passed through formatScaled with 2 and suffixed
            // "rpm". A missing key or a missing position gives "--".
            children.add(
                VehicleRealTimeEntity(
                    0, R.drawable.motor_ic_turnings, "电机转矩",
                    map["新能源电机转矩"]?.split(",")?.getOrNull(index)
                        ?.let { NumberUtils.formatScaled(it, 2) + "N.M" } ?: "--")
            )
            children.add(
                VehicleRealTimeEntity(
                    1, R.drawable.motor_ic_speed, "电机转速",
                    map["新能源电机转速"]?.split(",")?.getOrNull(index)
                        ?.let { NumberUtils.formatScaled(it, 2) + "rpm" } ?: "--")
            )
            children.add(
                VehicleRealTimeEntity(
                    2, R.drawable.motor_ic_temperature, "电机温度",
                    map["新能源电机温度"]?.split(",")?.getOrNull(index)
                        ?.let { NumberUtils.formatScaled(it, 2) + "℃" } ?: "--")
            )
            children.add(
                VehicleRealTimeEntity(
                    3, R.drawable.motor_ic_dashpot, "控制器温度",
                    map["新能源控制器温度"]?.split(",")?.getOrNull(index)
                        ?.let { NumberUtils.formatScaled(it, 2) + "℃" } ?: "--")
            )
            // The parent row takes the motor index as its id, and its title counts from 1, so
            // index 0 is titled 驱动电机1工况.
            val item = VehicleRealTimeEntity(index, null, "驱动电机${index + 1}工况", null, children)
            driveItems.add(item)
        }
        return driveItems
    }

    // 发动机
    fun getCoolingItems(): MutableList<VehicleRealTimeEntity> {
        val map = VehicleStatusCache.data
        engineItems.clear()
        // Only a missing key gives "--" here. A present value, even an empty one, gets the ℃
        // suffix, unlike the other rows, which go through nonEmptyOrDefault.
        engineItems.add(
            VehicleRealTimeEntity(
                0, R.drawable.car_status_ic_door, "冷却液温度",
                map["发动机冷却液温度"]?.let { "$it℃" } ?: "--")
        )
        // The remaining engine rows show "--" as their default and add no unit.
        engineItems.add(
            VehicleRealTimeEntity(
                1, R.drawable.car_status_ic_brake, "蓄电池电压",
                map["发动机蓄电池电压"].nonEmptyOrDefault("--")
            )
        )
        engineItems.add(
            VehicleRealTimeEntity(
                2, R.drawable.car_status_ic_lock, "机油温度",
                map["发动机机油温度"].nonEmptyOrDefault("--")
            )
        )
        engineItems.add(
            VehicleRealTimeEntity(
                3, R.drawable.car_status_ic_conditioner, "尿素液位",
                map["发动机尿素液位"].nonEmptyOrDefault("--")
            )
        )
        engineItems.add(
            VehicleRealTimeEntity(
                4, R.drawable.car_status_ic_water, "冷却液位",
                map["发动机冷却液位"].nonEmptyOrDefault("--")
            )
        )
        return engineItems
    }

    // 故障状态
    fun getFaultStatusItems(): MutableList<VehicleRealTimeEntity> {
        val map = VehicleStatusCache.data
        faultItems.clear()

        // Eight rows with ids 0 to 7 and no icons. Each key is the 故障 prefix plus the title, with
        // "正常" as the default.
        faultItems.add(
            VehicleRealTimeEntity(
                0, null, "加速踏板信号",
                map["故障加速踏板信号"].nonEmptyOrDefault("正常")
            )
        )
        faultItems.add(
            VehicleRealTimeEntity(
                1, null, "氮氧排放",
                map["故障氮氧排放"].nonEmptyOrDefault("正常")
            )
        )
        faultItems.add(
            VehicleRealTimeEntity(
                2, null, "发动机转速",
                map["故障发动机转速"].nonEmptyOrDefault("正常")
            )
        )
        faultItems.add(
            VehicleRealTimeEntity(
                3, null, "发动机进气压力",
                map["故障发动机进气压力"].nonEmptyOrDefault("正常")
            )
        )
        faultItems.add(
            VehicleRealTimeEntity(
                4, null, "冷却液液位",
                map["故障冷却液液位"].nonEmptyOrDefault("正常")
            )
        )
        faultItems.add(
            VehicleRealTimeEntity(
                5, null, "冷却液温度",
                map["故障冷却液温度"].nonEmptyOrDefault("正常")
            )
        )
        faultItems.add(
            VehicleRealTimeEntity(
                6, null, "喷油器计量",
                map["故障喷油器计量"].nonEmptyOrDefault("正常")
            )
        )
        faultItems.add(
            VehicleRealTimeEntity(
                7, null, "发动机油压力",
                map["故障发动机油压力"].nonEmptyOrDefault("正常")
            )
        )
        return faultItems
    }

    // 油量里程
    fun getFuelItems(): MutableList<VehicleRealTimeEntity> {
        val map = VehicleStatusCache.data
        mileageItems.clear()
        // The reading is the third argument and the label with its unit is the fourth, the reverse
        // of the order in the status, engine and fault lists.
        mileageItems.add(//行驶总里程
            VehicleRealTimeEntity(
                0, R.drawable.car_status_ic_car, map["行驶总里程"].nonEmptyOrDefault("--"), "行驶总里程(km)"
            )
        )
        mileageItems.add(//剩余油量
            VehicleRealTimeEntity(
                1, R.drawable.car_status_ic_fuel, map["剩余油量"].nonEmptyOrDefault("--"), "剩余油量"
            )
        )
        return mileageItems
    }

    // 新能源电池
    fun getBatteryItems(): MutableList<VehicleRealTimeEntity> {
        val map = VehicleStatusCache.data
        engineItems.clear()
        // Declared var because it is replaced by a new list for the second group.
        var children: MutableList<VehicleRealTimeEntity> = mutableListOf()
        children.add(
            VehicleRealTimeEntity(
                0, R.drawable.battery_ic_max_voltage, "最高电压",
                map["新能源最高电压"].nonEmptyOrDefault("--")
            )
        )
        children.add(
            VehicleRealTimeEntity(
                1, R.drawable.battery_ic_min_voltage, "最低电压",
                map["新能源最低电压"].nonEmptyOrDefault("--")
            )
        )
        children.add(
            VehicleRealTimeEntity(
                2, R.drawable.battery_ic_average_voltage, "平均电压",
                map["新能源平均电压"].nonEmptyOrDefault("--")
            )
        )
        children.add(
            VehicleRealTimeEntity(
                3, R.drawable.car_status_ic_collection_quantity, "采集个数",
                map["新能源电压采集个数"].nonEmptyOrDefault("--")
            )
        )
        // The voltage group takes id 0 and keeps a reference to the children list built above.
        engineItems.add(VehicleRealTimeEntity(0, null, "电压", null, children))

        // A new list is needed instead of clear(), because the voltage group still holds the old
        // one and clearing it would empty that group.
        children = mutableListOf()
        children.add(
            VehicleRealTimeEntity(
                0, R.drawable.battery_ic_max_temperature, "最高温度",
                map["新能源最高温度"].nonEmptyOrDefault("--")
            )
        )
        children.add(
            VehicleRealTimeEntity(
                1, R.drawable.battery_ic_min_temperature, "最低温度",
                map["新能源最低温度"].nonEmptyOrDefault("--")
            )
        )
        children.add(
            VehicleRealTimeEntity(
                2, R.drawable.battery_ic_average_temperature, "平均温度",
                map["新能源平均温度"].nonEmptyOrDefault("--")
            )
        )
        children.add(
            VehicleRealTimeEntity(
                3, R.drawable.car_status_ic_collection_quantity, "采集个数",
                map["新能源温度采集个数"].nonEmptyOrDefault("--")
            )
        )
        // The temperature group takes id 1, so the returned list holds exactly two parent rows of
        // four children each.
        engineItems.add(VehicleRealTimeEntity(1, null, "温度", null, children))
        return engineItems
    }

    // 新能源续航里程
    fun getEnergyMileageItems(): MutableList<VehicleRealTimeEntity> {
        val map = VehicleStatusCache.data
        mileageItems.clear()
        // Uses the same argument order as getFuelItems: reading third, label fourth.
        mileageItems.add(//仪表里程
            VehicleRealTimeEntity(
                0, R.drawable.car_status_ic_odometer, map["新能源仪表里程"].nonEmptyOrDefault("--"), "仪表里程(km)"
            )
        )
        mileageItems.add(//续航里程
            VehicleRealTimeEntity(
                1, R.drawable.car_status_ic_battery_batter, map["新能源续航里程"].nonEmptyOrDefault("--"), "续航里程(km)"
            )
        )
        return mileageItems
    }

}

package cn.com.quamerel.superfleet.driver.data

/**
 * 【今日实时统计】数据结构
 */
data class EnergySummaryEntity(
  val attendanceRate: Double? = null,
  val gasKgSum: Double? = null,
  val gasLSum: Double? = null,
  val idleTime: Double? = null,
  val oilidle : Double? = null,
  val oilrun : Double? = null,
  val oilsum : Double? = null,
  /** 百公里油耗 */
  val perFuelConsumption: Double? = null,
  /** 积分kg百公里 */
  val perGasKg: Double? = null,
  /** 积分l百公里 */
  val perGasL: Double? = null,
  val rundays: Int? = null,
  val runmilage: Double? = null,
  /** 行驶百公里油耗 */
  val runningPerFuelConsumption: Double? = null,
  /** 运行时长 */
  val runtimesum: Long? = null,
  /** 车速 */
  val speedPer: Double? = null,
  val unchargeEnergy: Double? = null,
  /** 百公里电耗 */
  val perUnchargeEnergy: Double? = null,
  val chargeCount: Int? = null,
)

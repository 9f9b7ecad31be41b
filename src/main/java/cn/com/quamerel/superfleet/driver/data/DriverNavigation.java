package cn.com.quamerel.superfleet.driver.data;

/**
 * 导航数据类型
 *
 */
public enum DriverNavigation {
	/**
	 * 高德地图
	 */
	GAODE,
	/**
	 * 百度地图
	 */
	BAIDU,
	/**
	 * 全部
	 */
	ALL,
	/**
	 * 无
	 */
	NONE
}

package app.location

import com.baidu.mapapi.map.BaiduMap

/**
 * 抽象标记点击监听器
 */
abstract class MarkerClickListener : BaiduMap.OnMarkerClickListener

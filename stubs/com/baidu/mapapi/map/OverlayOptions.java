/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions: the description of something to add
 * to a map with BaiduMap.addOverlay.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** Makes the overlay this describes, on the given map. */
    abstract Overlay createOverlay(BaiduMap map);
}

/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay: something added to a map, kept by the map
 * until it is removed.
 */
package com.baidu.mapapi.map;

public class Overlay {
    private final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}

/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.PolylineOptions, with the settings the app makes.
 */
package com.baidu.mapapi.map;

public final class PolylineOptions extends OverlayOptions {
    int width;
    int color;

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    @Override
    Overlay createOverlay(BaiduMap map) {
        return new Overlay(map);
    }
}

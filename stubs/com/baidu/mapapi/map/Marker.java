/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Marker: a marker on a map, made from MarkerOptions,
 * whose settings it keeps.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final MarkerOptions options;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}

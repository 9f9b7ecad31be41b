/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (the SDK is not served by any registry and
 * needs native libraries): the state of a TextureMapView. It draws nothing; it keeps the map status (centre
 * and zoom) and the overlays added to it, and passes touches on the map view to its OnMapTouchListener.
 */
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    /** No centre until one is set; zoom level 12 as a start. */
    private MapStatus mapStatus = new MapStatus(null, 12f);
    private OnMapTouchListener onMapTouchListener;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** Applies the parts of the status the update sets; the others keep their current value. */
    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status;
        mapStatus = new MapStatus(next.target != null ? next.target : mapStatus.target,
                Float.isNaN(next.zoom) ? mapStatus.zoom : next.zoom);
    }

    /** As setMapStatus: this map has no animation to show. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    void clear() {
        overlays.clear();
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }
}

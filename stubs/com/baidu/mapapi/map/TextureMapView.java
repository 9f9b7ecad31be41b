/*
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.map.TextureMapView (the SDK is not served by any registry
 * and needs native libraries), written from the app's calls only. It holds a plain surface (child 0) and zoom
 * controls (child 1) that zoom its BaiduMap; it draws no map tiles and no overlays. Touches go to the map's
 * OnMapTouchListener. onCreate/onResume/onPause/onDestroy follow the host's lifecycle; onDestroy drops the
 * overlays.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

public class TextureMapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private final ZoomControls zoomControls;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View surface = new View(context);
        surface.setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(v -> zoomBy(1));
        zoomControls.setOnZoomOutClickListener(v -> zoomBy(-1));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void zoomBy(float levels) {
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(map.getMapStatus().zoom + levels).build()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.onTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /** The map takes the whole gesture (as a real map does to pan), so its listener sees it to the end. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /** Nothing to restore: the map keeps no saved state. */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    /** Nothing to start: no tiles are loaded or drawn. */
    public void onResume() {
    }

    /** Nothing to stop: no tiles are loaded or drawn. */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}

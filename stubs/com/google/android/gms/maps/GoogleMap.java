/* Stand-in for Google's Maps SDK: draws nothing, keeps the state that the calls set. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_HYBRID = 4;

    public int mapType;
    public LatLng cameraTarget = new LatLng(0, 0);
    public float zoom = 2.0f;
    public boolean myLocationEnabled;
    public final List<Marker> markers = new ArrayList<Marker>();
    public final List<TileOverlay> tileOverlays = new ArrayList<TileOverlay>();
    private final UiSettings uiSettings = new UiSettings();

    public void setMapType(int type) {
        this.mapType = type;
    }

    /**
     * Only sets the flag; the SDK's version throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        this.cameraTarget = update.target;
        if (!Float.isNaN(update.zoom)) {
            this.zoom = update.zoom;
        }
    }

    /** Nothing is drawn, so the animation ends at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        // Keeps only the provider and ignores the other options, which the SDK applies.
        TileOverlay overlay = new TileOverlay(options.tileProvider);
        tileOverlays.add(overlay);
        return overlay;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }
}

/* Stand-in for Google's Maps SDK: draws nothing, keeps the state that the calls set. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /**
     * Public fields here; the SDK's CameraUpdate exposes no target or zoom.
     */
    public final LatLng target;
    /** NaN keeps the map's zoom. */
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

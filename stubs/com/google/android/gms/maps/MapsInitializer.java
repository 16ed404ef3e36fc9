/* Stand-in for Google's Maps SDK: draws nothing, keeps the state that the calls set. */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public final class MapsInitializer {
    /**
     * Empty here, so it initializes nothing and never throws.
     */
    public static void initialize(Context context) throws GooglePlayServicesNotAvailableException {
    }
}

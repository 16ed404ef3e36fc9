/*
 * Robolectric tests for the map page at position 0. They read the state that the map calls leave
 * behind: map type, camera, overlays, markers and UI settings. They also check the tile provider's
 * asset lookup and the rules by which the center button picks a location fix. setup grants fine
 * location before building MainActivity and takes the map fragment by its pager tag. The fixes are
 * set as last known locations, so the center button reads them when pressed, with no update
 * delivered.
 */
package cz.selvitia.modrava;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private ModravaMapFragment fragment;
    private LocationManager lm;

    @Before
    public void startApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        fragment = (ModravaMapFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    private void press(int buttonId) {
        fragment.getView().findViewById(buttonId).performClick();
    }

    /**
     * Coordinates must match within 1e-9, and the zoom must match exactly.
     */
    private static void assertCamera(GoogleMap map, double lat, double lon, float zoom) {
        assertEquals(lat, map.cameraTarget.latitude, 1e-9);
        assertEquals(lon, map.cameraTarget.longitude, 1e-9);
        assertEquals(zoom, map.zoom, 0.0f);
    }

    /**
     * Longitude is always 13.5. An accuracy of 0 leaves the location with no accuracy set.
     */
    private void fix(String provider, double lat, float accuracy) {
        Location loc = new Location(provider);
        loc.setLatitude(lat);
        loc.setLongitude(13.5);
        if (accuracy > 0) {
            loc.setAccuracy(accuracy);
        }
        shadowOf(lm).setLastKnownLocation(provider, loc);
    }

    @Test
    public void mapOpensOnModravaWithTheTouristOverlay() {
        GoogleMap map = fragment.map;
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType);
        // At start the camera is on Modrava at zoom 13.
        assertCamera(map, 49.0235567, 13.4988278, 13.0f);
        assertTrue(map.myLocationEnabled);
        assertEquals(1, map.tileOverlays.size());
        assertTrue(map.tileOverlays.get(0).tileProvider instanceof ModravaTileProvider);
        assertFalse(map.getUiSettings().compassEnabled);
        assertFalse(map.getUiSettings().myLocationButtonEnabled);
    }

    @Test
    public void tilesComeFromTheAssetsWithAFlippedY() throws Exception {
        TileProvider provider = fragment.map.tileOverlays.get(0).tileProvider;
        // The provider flips y to the asset layout: 2^13 - 1 - 2812 = 8191 - 2812 = 5379.
        Tile tile = provider.getTile(4403, 2812, 13);
        assertEquals(256, tile.width);
        assertEquals(256, tile.height);
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("tiles/13/4403/5379.png")) {
            assertArrayEquals(in.readAllBytes(), tile.data);
        }
        // Row 2813 flips to 5378, and for that tile the provider returns NO_TILE.
        assertSame(TileProvider.NO_TILE, provider.getTile(4403, 2813, 13));
    }

    @Test
    public void centerButtonPansToTheFixOrToastsWithoutOne() {
        // With no last known location, pressing the button only shows a toast.
        press(R.id.center_button);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.location_not_known),
                ShadowToast.getTextOfLatestToast());

        fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 9.0f));
        fix(LocationManager.GPS_PROVIDER, 49.1, 10);
        press(R.id.center_button);
        // The button pans the camera and keeps the zoom set before, 9 here.
        assertCamera(fragment.map, 49.1, 13.5, 9.0f);
    }

    @Test
    public void centerButtonPrefersTheMoreAccurateFixAndGpsOnATie() {
        // Network is the only provider and has no accuracy, yet it is still used.
        fix(LocationManager.NETWORK_PROVIDER, 49.2, 0);
        press(R.id.center_button);
        assertEquals("network alone", 49.2, fragment.map.cameraTarget.latitude, 1e-9);

        // A GPS fix with accuracy beats a network fix without one.
        fix(LocationManager.GPS_PROVIDER, 49.1, 10);
        press(R.id.center_button);
        assertEquals("network lacks accuracy", 49.1, fragment.map.cameraTarget.latitude, 1e-9);

        // Network at 5 m beats GPS at 10 m.
        fix(LocationManager.NETWORK_PROVIDER, 49.2, 5);
        press(R.id.center_button);
        assertEquals("network more accurate", 49.2, fragment.map.cameraTarget.latitude, 1e-9);

        // When both are at 10 m, GPS wins.
        fix(LocationManager.NETWORK_PROVIDER, 49.2, 10);
        press(R.id.center_button);
        assertEquals("tie", 49.1, fragment.map.cameraTarget.latitude, 1e-9);
    }

    @Test
    public void logoButtonReturnsToModrava() {
        fragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 5.0f));
        press(R.id.logo_button);
        // The logo also resets the zoom to 13, not just the position.
        assertCamera(fragment.map, 49.0235567, 13.4988278, 13.0f);
    }

    @Test
    public void firstAidButtonTogglesRedTraumaPointMarkers() {
        press(R.id.firstaid_button);
        // Markers follow the order of TraumaPoint.all, one marker per point.
        assertEquals(TraumaPoint.all.length, fragment.map.markers.size());
        for (int i = 0; i < TraumaPoint.all.length; ++i) {
            Marker m = fragment.map.markers.get(i);
            assertEquals(TraumaPoint.all[i].title, m.options.title);
            assertEquals(TraumaPoint.all[i].subtitle, m.options.snippet);
            assertEquals(BitmapDescriptorFactory.HUE_RED, m.options.icon.hue, 0.0f);
        }
        press(R.id.firstaid_button);
        assertTrue(fragment.map.markers.isEmpty());
    }

    @Test
    public void mapTypeButtonHidesAndShowsTheTouristOverlay() {
        // The map-type button only toggles the overlay's visibility; the overlay stays in the
        // list.
        press(R.id.maptype_button);
        assertFalse(fragment.map.tileOverlays.get(0).isVisible());
        press(R.id.maptype_button);
        assertTrue(fragment.map.tileOverlays.get(0).isVisible());
    }
}

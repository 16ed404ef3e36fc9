/*
 * Robolectric tests for the emergency page at position 3. They cover the position fields fed by
 * simulated GPS fixes, the accuracy format, toasts when GPS is switched off and on, the call
 * buttons, and the jump to a map showing every trauma point. setup grants fine location permission
 * before building MainActivity so that location requests are allowed. The page helper selects a
 * tab, runs the main looper and finds the fragment under the tag that FragmentPagerAdapter gives
 * it.
 */
package cz.selvitia.modrava;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Fragment emergency;
    private LocationManager lm;
    /**
     * Simulated clock for the fixes; each fix moves it forward 10 s.
     */
    private long fixTime;

    @Before
    public void startApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        emergency = page(3);
    }

    private Fragment page(int position) {
        activity.getActionBar().setSelectedNavigationItem(position);
        // Runs the queued main-thread work so that the newly selected page exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>".
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private String text(int id) {
        return ((TextView) emergency.getView().findViewById(id)).getText().toString();
    }

    private void gpsFix(double lat, double lon, float accuracy) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        loc.setAccuracy(accuracy);
        // The fragment asks for fixes at most every 5 s.
        fixTime += 10_000_000_000L;
        // Fix times of 10 s, 20 s, 30 s and so on are always 10 s apart, twice the 5 s request
        // interval, so no fix is dropped for arriving too soon.
        loc.setElapsedRealtimeNanos(fixTime);
        shadowOf(lm).simulateLocation(loc);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gpsFixesShowThePositionOnlyWhileResumed() {
        gpsFix(49.0235567, 13.4988278, 42.0f);
        // Coordinates show six decimals, rounded: 49.0235567 gives 49.023557.
        assertEquals("49.023557", text(R.id.position_latitude));
        assertEquals("13.498828", text(R.id.position_longitude));

        // While paused, the fragment no longer updates the fields, so the earlier fix stays on
        // screen.
        controller.pause();
        gpsFix(48.5, 13.0, 42.0f);
        assertEquals("49.023557", text(R.id.position_latitude));
    }

    @Test
    public void accuracyFormsAndProviderSwitching() {
        gpsFix(49.0, 13.4, 42.0f);
        // Below 1000 m the accuracy is shown in metres with one decimal; 1500 m is shown as 1.5km.
        assertEquals("42.0m", text(R.id.position_accuracy));
        gpsFix(49.1, 13.5, 1500.0f);
        assertEquals("1.5km", text(R.id.position_accuracy));

        // Switching GPS off replaces both coordinates with the no-data text and shows a toast.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        String noData = activity.getString(R.string.no_gps_data);
        assertEquals(noData, text(R.id.position_latitude));
        assertEquals(noData, text(R.id.position_longitude));
        assertEquals(activity.getString(R.string.gps_disabled), ShadowToast.getTextOfLatestToast());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.gps_enabled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callButtonsDialTheirOwnNumbers() {
        // Pairs of button id and the phone string resource that the button must dial.
        int[][] buttons = {
            {R.id.firstaid_button, R.string.firstaid_phone},
            {R.id.mountainrescue_button, R.string.mountainrescue_phone},
            {R.id.rangers_button, R.string.rangers_phone},
            {R.id.info_button, R.string.info_phone},
        };
        for (int[] b : buttons) {
            emergency.getView().findViewById(b[0]).performClick();
            // The call starts with ACTION_CALL directly, without going through the dialer.
            Intent call = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + activity.getString(b[1]), call.getDataString());
        }
    }

    @Test
    public void emergencyPointsButtonShowsEveryTraumaPointOnTheMap() {
        ModravaMapFragment map = (ModravaMapFragment) page(0);
        map.getView().findViewById(R.id.firstaid_button).performClick();
        // The second press hides the markers again, so the map is left with none.
        map.getView().findViewById(R.id.firstaid_button).performClick();
        // Keep this view, because switching tabs replaces it.
        MapView left = map.mapView;
        emergency = page(3);
        // The map page is now more than one page away from the current one, so the pager destroys
        // its view, and with it the MapView.
        assertTrue(left.destroyed);

        emergency.getView().findViewById(R.id.emergency_points_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.PAGE_MAP, activity.mViewPager.getCurrentItem());
        // Read after the return to the map, when the map page has been built again.
        GoogleMap shown = map.map;
        // Every trauma point is shown, even though the markers were toggled off before leaving the
        // map.
        assertEquals(TraumaPoint.all.length, shown.markers.size());
        for (Marker m : shown.markers) {
            assertEquals(BitmapDescriptorFactory.HUE_RED, m.options.icon.hue, 0.0f);
        }
    }
}

/*
 * Robolectric tests for the two list tabs, the POI detail screen and the path from the detail back
 * to a marker on the map. MainActivity is driven by its controller, so a test can pause, stop,
 * restart and resume it around the detail screen. The detail activity is built from the intent
 * that the list tap started, because that intent is only recorded, not launched. The result is
 * then delivered to MainActivity by hand, in the order in which Android would deliver it.
 */
package cz.selvitia.modrava;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class PoiTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Fragment openTab(int position) {
        activity.getActionBar().setSelectedNavigationItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /**
     * An ImageView reports its image, any other view its background, each as the resource id the
     * drawable was made from.
     */
    private static int resId(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Taps a row of the Nature tab and opens the detail screen that the tap starts. */
    private PoiDetailActivity openDetail(int row, IntentForResult[] started) {
        ListView list = ((PoiListFragment) openTab(1)).getListView();
        // Passes the row both as position and as id. Row 0 is a category header, so row 1 is the
        // first POI.
        list.performItemClick(null, row, row);
        started[0] = shadowOf(activity).getNextStartedActivityForResult();
        // The recorded intent is only a request, so the detail activity is built here from it.
        return Robolectric.buildActivity(PoiDetailActivity.class, started[0].intent).setup().get();
    }

    /** Shows the POI of a Nature row on the map, returning to MainActivity as Android would. */
    private Poi showOnMap(int row) {
        IntentForResult[] started = new IntentForResult[1];
        PoiDetailActivity detail = openDetail(row, started);
        // MainActivity is paused and stopped while the detail screen covers it.
        controller.pause().stop();
        detail.findViewById(R.id.show_button).performClick();
        assertTrue(detail.isFinishing());
        // The result reaches MainActivity before its restart and resume, as in Android, so the map
        // sees the request in onResume.
        shadowOf(activity).receiveResult(started[0].intent, shadowOf(detail).getResultCode(), null);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives -1 when the intent has no POI id.
        return Poi.byId(started[0].intent.getIntExtra(PoiDetailActivity.KEY_ID, -1));
    }

    @Test
    public void listTabsShowEachCategoryOfTheirGroupFollowedByItsPois() {
        for (int tab = 1; tab <= 2; ++tab) {
            String group = tab == 1 ? "nature" : "info";
            PoiListFragment fragment = (PoiListFragment) openTab(tab);
            ListView list = fragment.getListView();
            ListAdapter adapter = fragment.getListAdapter();
            // Walks the adapter in order: each category of the group is a header row, followed by
            // one row per POI.
            int position = 0;
            for (Category c : Category.all) {
                if (!c.group.equals(group)) {
                    continue;
                }
                View header = adapter.getView(position, null, list);
                // Header names are shown with two leading spaces.
                assertEquals("  " + c.name, ((TextView) header.findViewById(R.id.name)).getText().toString());
                assertEquals(c.color, ((ColorDrawable) header.getBackground()).getColor());
                // Header rows cannot be tapped, but POI rows can.
                assertFalse(adapter.isEnabled(position++));
                for (Poi p : c.pois) {
                    View row = adapter.getView(position, null, list);
                    assertEquals(p.title, ((TextView) row.findViewById(R.id.title)).getText().toString());
                    // A row's thumbnail is the drawable named "thumb_" followed by the POI's image
                    // name.
                    int thumb = activity.getResources().getIdentifier("thumb_" + p.image, "drawable", activity.getPackageName());
                    assertEquals(thumb, resId(row.findViewById(R.id.image)));
                    assertTrue(adapter.isEnabled(position++));
                }
            }
            assertTrue(position > 0);
            // The group's headers and POIs account for every row, with none left over.
            assertEquals(position, adapter.getCount());
        }
    }

    @Test
    public void tappingAPoiOpensItsDetailAndUpReturns() {
        PoiDetailActivity detail = openDetail(1, new IntentForResult[1]);
        // Row 1 is the first POI of Category.all[0], which is therefore the first nature category.
        Poi poi = Category.all[0].pois.get(0);
        assertEquals(poi.title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(poi.text, ((TextView) detail.findViewById(R.id.text)).getText().toString());
        assertEquals(R.drawable.arnikahorska, resId(detail.findViewById(R.id.image)));
        assertEquals(R.drawable.bg_green, resId(detail.findViewById(R.id.layout)));
        assertEquals(poi.title, detail.getActionBar().getTitle());
        assertEquals(View.GONE, detail.findViewById(R.id.show_button).getVisibility());

        // Up starts MainActivity and finishes the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void showButtonPutsOneBlueMarkerOnTheMapAtThePoi() {
        // Rows 9 and 10 are shown one after the other, and the map must then hold exactly one
        // marker, that of the second POI.
        for (int row : new int[] {9, 10}) {
            Poi poi = showOnMap(row);
            assertNotNull(poi.latitude);
            assertEquals(MainActivity.PAGE_MAP, activity.mViewPager.getCurrentItem());
            GoogleMap map = ((ModravaMapFragment) openTab(MainActivity.PAGE_MAP)).map;
            assertEquals(1, map.markers.size());
            Marker marker = map.markers.get(0);
            assertEquals(poi.title, marker.options.title);
            assertEquals(BitmapDescriptorFactory.HUE_BLUE, marker.options.icon.hue, 0.0f);
            assertEquals(poi.latitude, marker.options.position.latitude, 1e-9);
            assertEquals(poi.longitude, map.cameraTarget.longitude, 1e-9);
            // The camera goes to the POI at zoom 13.
            assertEquals(13.0f, map.zoom, 0.0f);
        }
    }
}

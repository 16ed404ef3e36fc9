/*
 * One test checks the loaded data and the start screen: the fixed counts of categories, POIs and
 * trauma points, the drawables they name, and one tab per title over the map page. The other
 * checks Dbg against the debuggable flag, and that destroying a detail screen releases its views.
 */
package cz.selvitia.modrava;

import static org.junit.Assert.*;

import android.app.ActionBar;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startLoadsTheDataAndShowsFourTabsOverTheMap() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // The app has fixed data: 5 categories, 13 POIs and 4 trauma points.
        assertEquals(5, Category.all.length);
        int pois = 0;
        for (Category c : Category.all) {
            // getIdentifier returns 0 for a name with no matching drawable.
            assertNotEquals(0, activity.getResources().getIdentifier(c.background, "drawable", activity.getPackageName()));
            for (Poi p : c.pois) {
                assertSame(c, p.category);
                // Looking a POI up by its id gives back the same instance.
                assertSame(p, Poi.byId(p.id));
                assertNotEquals(0, activity.getResources().getIdentifier(p.image, "drawable", activity.getPackageName()));
                ++pois;
            }
        }
        assertEquals(13, pois);
        assertEquals(4, TraumaPoint.all.length);

        ActionBar bar = activity.getActionBar();
        assertEquals(MainActivity.TITLES.length, bar.getTabCount());
        for (int i = 0; i < MainActivity.TITLES.length; ++i) {
            assertEquals(activity.getString(MainActivity.TITLES[i]), bar.getTabAt(i).getText());
        }
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0")
                instanceof ModravaMapFragment);
    }

    @Test
    public void debugLogFollowsTheDebuggableFlagAndTheDetailReleasesItsViews() {
        // The test build counts as debuggable.
        assertTrue(App.isDebuggable());
        Dbg.d("DBGTEST", "shown");
        Dbg.e("DBGTEST", "shown too");
        App.debuggable = false;
        Dbg.d("DBGTEST", "hidden");
        // Two lines are logged, from d and e, before the flag was cleared.
        assertEquals(2, ShadowLog.getLogsForTag("DBGTEST").size());

        Intent intent = new Intent().putExtra(PoiDetailActivity.KEY_ID, 0);
        ActivityController<PoiDetailActivity> detail = Robolectric.buildActivity(PoiDetailActivity.class, intent).setup();
        ViewGroup layout = (ViewGroup) detail.get().findViewById(R.id.layout);
        ImageView image = (ImageView) detail.get().findViewById(R.id.image);
        assertNotNull(image.getDrawable());
        detail.destroy();
        // Destroying the screen cleared the layout and the image, as WUtil.unbind does.
        assertEquals(0, layout.getChildCount());
        assertNull(image.getDrawable());
    }
}

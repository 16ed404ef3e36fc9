/*
 * Action bar tabs and ViewPager pages are kept in step both ways: a tab selection moves the pager,
 * and a swipe moves the tab selection. The pager adapter builds each page only when the pager asks
 * for it, and it tells a list page its group through fragment arguments. Other screens return to
 * the map in two steps: they first set a flag on ModravaMapFragment, then call showTraumaPoints or
 * showPoiOnMap, which only change the page.
 */
package cz.selvitia.modrava;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Four action bar tabs over a ViewPager: the map, the nature and info POI lists, and the
 * emergency screen.
 */
public class MainActivity extends FragmentActivity implements ActionBar.TabListener {
    /**
     * Position of the map page, shared by the adapter, the two show methods and the tests.
     */
    static final int PAGE_MAP = 0;
    /**
     * Entry i must name the page that getItem builds for position i, because this array's length
     * sets both the number of tabs and the number of pages.
     */
    static final int[] TITLES = {
        R.string.title_map, R.string.title_nature, R.string.title_info, R.string.title_emergency
    };

    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Declared final so the page listener below can use it.
        final ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This selects the tab, which calls onTabSelected, and that call asks the pager
                // for the page it already shows.
                actionBar.setSelectedNavigationItem(position);
            }
        });
        // The first tab added is selected at once, and onTabSelected then uses mViewPager, so the
        // pager must be set up before this loop.
        for (int title : TITLES) {
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
        }
    }

    /**
     * ModravaMapFragment.mShowTraumaPoints is set by the caller; the map's onResume shows them.
     */
    public void showTraumaPoints() {
        mViewPager.setCurrentItem(PAGE_MAP);
    }

    /**
     * ModravaMapFragment.mShowPoi is set by PoiDetailActivity; the map's onResume shows it.
     */
    public void showPoiOnMap() {
        mViewPager.setCurrentItem(PAGE_MAP);
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    /**
     * Being static, the adapter holds no reference to the activity.
     */
    private static class SectionsPagerAdapter extends FragmentPagerAdapter {
        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 3, and any other position not handled, gives the emergency page.
            switch (position) {
            case PAGE_MAP:
                return new ModravaMapFragment();
            case 1:
                return poiList("nature");
            case 2:
                return poiList("info");
            default:
                return new EmergencyFragment();
            }
        }

        /**
         * The group string must match Category.group, the value that PoiListFragment's rows are
         * grouped by, as PoiTest checks.
         */
        private static Fragment poiList(String group) {
            Fragment fragment = new PoiListFragment();
            Bundle args = new Bundle();
            args.putString(PoiListFragment.ARG_GROUP, group);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
}

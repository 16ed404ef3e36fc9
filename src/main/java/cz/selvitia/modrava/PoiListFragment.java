/*
 * Builds a flat list for one POI group and shows it in a list. The group's categories appear as
 * header rows, each followed by that category's POIs as clickable rows. onCreate fills the shared
 * items array from the group argument, and onActivityCreated then attaches an adapter that reads
 * that array directly. Tapping a POI opens its detail activity, and an OK result from it asks the
 * host MainActivity to show the POI on the map.
 */
package cz.selvitia.modrava;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A fragment showing the categories of one POI group, each followed by its POIs.
 */
public class PoiListFragment extends ListFragment {
    /**
     * The argument to identify POI group to show
     */
    public static final String ARG_GROUP = "group";

    /**
     * Holds Category and Poi objects in display order, each category directly before its POIs. It
     * is built once in onCreate and never changed afterwards.
     */
    Object[] items;

    public class PoiListAdapter implements ListAdapter {

        public PoiListAdapter(){
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids. They stay stable because items is fixed once it is built.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a POI row and type 1 a category header, which matches the two types
            // reported by getViewTypeCount.
            return (items[position] instanceof Poi) ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;
            LayoutInflater inflater = getActivity().getLayoutInflater();
            if (items[position] instanceof Poi) {
                Poi poi = (Poi)items[position];
                rowView = inflater.inflate(R.layout.poi_list_row, parent, false);
                TextView titleView = (TextView) rowView.findViewById(R.id.title);
                titleView.setText(poi.title);
                ImageView imageView = (ImageView)rowView.findViewById(R.id.image);
                // The thumbnail is found by drawable name, so an image of "voda" resolves to
                // thumb_voda. getIdentifier returns 0 when no drawable has that name.
                String rname = "thumb_" + poi.image;
                int rid = getResources().getIdentifier(rname, "drawable", getActivity().getPackageName());
                imageView.setImageResource(rid);
            } else {
                Category category = (Category)items[position];
                rowView = inflater.inflate(R.layout.poi_list_header, parent, false);
                TextView nameView = (TextView) rowView.findViewById(R.id.name);
                // The two leading spaces indent the header text, and the row is tinted with the
                // category's color.
                nameView.setText("  " + category.name);
                rowView.setBackgroundColor(category.color);
            }
            return rowView;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Header rows are disabled, so only Poi rows can be clicked. onListItemClick's cast to
            // Poi depends on this.
            return items[position] instanceof Poi;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildItemList();
        Dbg.d("POILF", "OnCreate");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dbg.d("POILF", "OnActivityCreated");

        setListAdapter(new PoiListAdapter());
    }


    /**
     * Request showing POI detail activity
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent in = new Intent(getActivity().getApplicationContext(), PoiDetailActivity.class);
        in.putExtra(PoiDetailActivity.KEY_ID, ((Poi)items[position]).id);
        // The request is started from the fragment, so its result returns to this fragment's
        // onActivityResult.
        startActivityForResult(in, REQ_SELECT_POI);
    }

    static final int REQ_SELECT_POI = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==REQ_SELECT_POI && resultCode==Activity.RESULT_OK) {
            ((MainActivity)getActivity()).showPoiOnMap();
        }
    }

    private void buildItemList(){
        Dbg.d("POILF", "Building item list");
        // The ARG_GROUP argument must be set before creation, because it is read here.
        String group = getArguments().getString(ARG_GROUP);
        ArrayList<Object> items = new ArrayList<Object>();
        // Categories are taken in Category.all order. For example, category A with POIs p1 and p2
        // and category B with p3 give [A, p1, p2, B, p3].
        for (Category category: Category.all) {
            if (category.group.equals(group)) {
                items.add(category);
                items.addAll(category.pois);
            }
        }

        this.items = items.toArray();
    }
}

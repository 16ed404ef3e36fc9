/*
 * Shows one POI chosen by its index, passed as an int intent extra under KEY_ID. Its title, text,
 * image and category background are filled in once in onCreate, with the image and background
 * resolved from drawable names in the data. The show button appears only for POIs that have a
 * latitude. Pressing it leaves the POI in ModravaMapFragment's static field and finishes with
 * RESULT_OK, so the map marks the POI on its next resume.
 */
package cz.selvitia.modrava;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * An activity representing a single POI detail screen.
 */
public class PoiDetailActivity extends Activity {
    private View root;
    private Poi poi;
    final static String KEY_ID = "id";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Dbg.d("LIFECYCLE", "PoiDetailActivity destroyed " + poi.title);
        WUtil.unbindReferences(this, R.id.root);
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // -1 marks a missing extra; the assert only runs when assertions are enabled.
        final int id = getIntent().getIntExtra(KEY_ID, -1);
        assert id != -1;
        this.poi = Poi.byId(id);
        
        Dbg.d("LIFECYCLE", "PoiDetailActivity created " + poi.title);
        
        root = getLayoutInflater().inflate(R.layout.activity_poi_detail, null, false);

        TextView title = (TextView)root.findViewById(R.id.title);
        TextView text = (TextView)root.findViewById(R.id.text);
        ImageView image = (ImageView)root.findViewById(R.id.image);
        RelativeLayout layout = (RelativeLayout)root.findViewById(R.id.layout);
        title.setText(poi.title);
        text.setText(poi.text);
        // getIdentifier looks the name up at runtime and returns 0 when no drawable has that name.
        image.setImageResource(getResources().getIdentifier(poi.image, "drawable", getPackageName()));
        layout.setBackgroundResource(getResources().getIdentifier(poi.category.background, "drawable", getPackageName()));
        setContentView(root);
        
        // Show the Up button in the action bar.
        setupActionBar();
        root.findViewById(R.id.show_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOnMap();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is set on each resume from whether the POI has coordinates.
        root.findViewById(R.id.show_button).setVisibility(poi.latitude != null ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Set up the {@link android.app.ActionBar}.
     */
    private void setupActionBar() {
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(poi.title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no options menu.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * The map reads and clears this field in its own onResume.
     */
    public void showOnMap() {
        ModravaMapFragment.mShowPoi = this.poi;
        setResult(Activity.RESULT_OK);
        finish();
    }
}

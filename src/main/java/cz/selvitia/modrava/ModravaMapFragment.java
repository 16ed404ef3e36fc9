/*
 * Hosts a MapView showing a hybrid base map with a tourist tile overlay read from app assets, and
 * forwards each lifecycle call to the MapView. Other screens steer it through two static fields, a
 * POI to show and a flag to show trauma points, both read and cleared in onResume. Trauma points
 * are drawn as red markers kept in a list, and whether that list is empty doubles as the shown or
 * hidden state. Four buttons recenter the map, jump to the start view, toggle trauma points and
 * toggle the overlay.
 */
package cz.selvitia.modrava;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;

public class ModravaMapFragment extends Fragment {

    GoogleMap map;
    MapView mapView;
    View root;
    /**
     * Saved state kept from onCreate so that onCreateView can pass it to the MapView's own
     * onCreate.
     */
    Bundle bundle;
    TileOverlay mTouristMap;
    /**
     * Only one POI marker exists at a time; a newly requested POI replaces the previous one.
     */
    private Marker mPoiMarker = null;
    /**
     * Set by PoiDetailActivity before it finishes, then consumed and cleared on the next onResume.
     */
    public static Poi mShowPoi = null;
    public static boolean mShowTraumaPoints = false;
    /**
     * Trauma point markers currently on the map; an empty list means they are hidden.
     */
    ArrayList<Marker> markers = new ArrayList<Marker>();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bundle = savedInstanceState;
        Dbg.d("MAP", "create");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    
        root = inflater.inflate(R.layout.fragment_modrava_map, container, false);

        // Initialization lets BitmapDescriptorFactory and CameraUpdateFactory be used; a missing
        // Play services error is ignored here.
        try {
             MapsInitializer.initialize(getActivity());
        } catch (GooglePlayServicesNotAvailableException e) { }
        
        this.mapView = (MapView) root.findViewById(R.id.map_view);
        this.mapView.onCreate(bundle);
        this.map = this.mapView.getMap();

        initMap(root);
        linkButtons();
        Dbg.d("MAP", "createView");
        
        return root;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
        Dbg.d("MAP", "resume");
        
        if (mShowPoi != null) {
            // The earlier POI marker is removed so only the newest requested POI is marked. The
            // field is cleared afterwards so a later resume does not move the camera back.
            if (mPoiMarker != null) {
                mPoiMarker.remove();
            }
            LatLng ll = new LatLng(mShowPoi.latitude, mShowPoi.longitude);
            MarkerOptions mo = (new MarkerOptions())
                    .position(ll)
                    .title(mShowPoi.title)
                    .icon(BitmapDescriptorFactory
                          .defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            mPoiMarker = map.addMarker(mo);

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 13.0f));
            mShowPoi = null;
        }
        
        if (mShowTraumaPoints) {
            // showTraumaPoints clears and redraws, so the points end up visible whatever the
            // toggle state was.
            this.showTraumaPoints();
            mShowTraumaPoints = false;
        }
        
        // UI Settings
        UiSettings ms = this.mapView.getMap().getUiSettings();
        ms.setCompassEnabled(false);
        ms.setMyLocationButtonEnabled(false);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
        Dbg.d("MAP", "pause");
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The marker objects belong to the map being torn down, so the list is emptied; the next
        // toggle then treats the points as hidden.
        this.markers.clear();
        // The view's MapView is destroyed and nulled here, so the later callbacks check for null
        // before using it.
        this.mapView.onDestroy();
        this.map = null;
        this.mapView = null;
        this.mPoiMarker = null;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mapView != null) {
            this.mapView.onDestroy();
        }
        Dbg.d("MAP", "destroy");
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mapView != null) {
            this.mapView.onSaveInstanceState(outState);
        }
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (this.mapView != null) {
            this.mapView.onLowMemory();
        }
    }
    
    /**
     * The overlay is drawn above the hybrid base map and stays visible until the map type button
     * hides it.
     */
    private void initMap(View view) {
        scrollToModrava();
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        this.mTouristMap = map.addTileOverlay(new TileOverlayOptions()
                .tileProvider(new ModravaTileProvider(getResources().getAssets())));
    }
    
    /**
     * Moves instantly to a fixed start point at zoom 13 and turns on the my-location layer, whose
     * own button is hidden in onResume.
     */
    private void scrollToModrava() {
        LatLng origin = new LatLng(49.0235567, 13.4988278);
        map.setMyLocationEnabled(true);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(origin, 13.0f));
    }

    /**
     * Uses only the last known fixes, without waiting for a new one. With both fixes present and
     * both reporting accuracy, the smaller radius wins and ties go to GPS: GPS 30 m against
     * network 20 m keeps network. If either fix lacks accuracy, GPS is kept. A single fix is used
     * as it is, and with none a toast is shown.
     */
    private void scrollToCurrentLocation() {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location network = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (gps != null && network != null) {
            // Ignore the low accuracy one
            if (gps.hasAccuracy() && network.hasAccuracy()) {
                if (gps.getAccuracy() <= network.getAccuracy())
                    network = null;
                else
                    gps = null;
            } else {
                network = null;
            }
        }
        Location best = (gps == null) ? network : gps;
        if (best == null) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.location_not_known), Toast.LENGTH_LONG).show();
        } else {
            // newLatLng keeps the current zoom and animates the pan.
            map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(best.getLatitude(), best.getLongitude())));
        }
    }
    
    /**
     * Clearing first makes the toggle below always add the full set, so this always shows the
     * points.
     */
    public void showTraumaPoints() {
        for (Marker m : this.markers) {
            m.remove();
        }
        this.markers.clear();
        toggleTraumaPoints();
    }
        
    /**
     * When none are shown, adds one red marker per trauma point carrying its title and subtitle;
     * otherwise removes them all.
     */
    private void toggleTraumaPoints() {
        if (this.markers.isEmpty()) {
            for (TraumaPoint t : TraumaPoint.all) {
                Marker m = map.addMarker(new MarkerOptions()
                    .position(new LatLng(t.latitude, t.longitude))
                    .title(t.title)
                    .snippet(t.subtitle)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                markers.add(m);
            }
        } else {
            for (Marker m : this.markers) {
                m.remove();
            }
            this.markers.clear();
        }
    }
    
    /**
     * Hides or shows only the tile overlay; the hybrid base map underneath stays.
     */
    private void toggleMapType() {
        this.mTouristMap.setVisible(! this.mTouristMap.isVisible());
    }
    
    private void linkButtons() {
        root.findViewById(R.id.center_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToCurrentLocation();
            }
        });
        root.findViewById(R.id.logo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToModrava();
            }
        });
        root.findViewById(R.id.firstaid_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTraumaPoints();
            }
        });
        root.findViewById(R.id.maptype_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMapType();
            }
        });
    }    
}

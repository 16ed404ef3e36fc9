/*
 * Shows the phone's GPS position and offers one-tap calls to four service numbers stored as string
 * resources. GPS updates run only between onResume and onPause, and each fix rewrites the
 * latitude, longitude and accuracy labels. Provider on and off events show toasts, while status
 * changes are only logged. The emergency points button hands off to the map by setting a static
 * flag on ModravaMapFragment and asking the hosting MainActivity to show trauma points.
 */
package cz.selvitia.modrava;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class EmergencyFragment extends Fragment 
    implements LocationListener {

    private TextView latitudeText;
    private TextView longitudeText;
    private TextView accuracyText;
    private LocationManager lm;
    private static final int MIN_TIME = 5000;  // How often to try to ping GPS (in milliseconds)
    private static final int MIN_DISTANCE = 50;  // Do not ping unless I moved at least this many meters

    /**
     * ACTION_CALL places the call at once instead of opening the dialer. If no activity handles
     * it, the failure is only logged and the user sees nothing.
     */
    private void call(String number) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + number));
            startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            Dbg.e("PHONECALL", "Call failed" + activityException);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The three labels are kept in fields so the location callbacks can update them later.
        View view = inflater.inflate(R.layout.fragment_emergency, container, false);
        
        this.latitudeText = (TextView) view.findViewById(R.id.position_latitude);
        this.longitudeText = (TextView) view.findViewById(R.id.position_longitude);
        this.accuracyText = (TextView) view.findViewById(R.id.position_accuracy);
        
        view.findViewById(R.id.firstaid_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(getResources().getString(R.string.firstaid_phone));
            }
        });
        view.findViewById(R.id.mountainrescue_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(getResources().getString(R.string.mountainrescue_phone));
            }
        });
        view.findViewById(R.id.rangers_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(getResources().getString(R.string.rangers_phone));
            }
        });
        view.findViewById(R.id.info_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(getResources().getString(R.string.info_phone));
            }
        });
        view.findViewById(R.id.emergency_points_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set first so that ModravaMapFragment, on its next onResume, draws
                // the trauma markers and then clears the flag.
                ModravaMapFragment.mShowTraumaPoints = true;
                ((MainActivity)getActivity()).showTraumaPoints();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is fetched again on each resume because onPause drops it; this fragment
        // itself is registered as the listener.
        lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
    }

    @Override
    public void onPause() {
            super.onPause();
            // Unregistering before nulling stops GPS updates while the fragment is hidden and
            // pairs with the request made in onResume.
            lm.removeUpdates(this);
            lm = null;
    }

    @Override
    public void onLocationChanged(Location loc) {
        double lat = loc.getLatitude();
        double lon = loc.getLongitude();
        float acc = loc.getAccuracy();
        Dbg.d("GPS", "Accuracy: "+ acc);
        // String.format uses the default locale, so the decimal separator can be a comma.
        this.latitudeText.setText(String.format("%.6f", lat));
        this.longitudeText.setText(String.format("%.6f", lon));
        // Below 900 the raw float is shown in meters, so 12.5 gives 12.5m. From 900 up it is
        // converted to kilometers with one decimal, so 1500 gives 1.5km.
        this.accuracyText.setText(acc < 900.0f ? acc + "m" : String.format("%.1fkm", acc / 1000.0f));
    }

    @Override
    public void onProviderDisabled(String provider) {
        // The accuracy label keeps its last value here.
        latitudeText.setText(R.string.no_gps_data);
        longitudeText.setText(R.string.no_gps_data);
        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.gps_disabled), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProviderEnabled(String provider) {
        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.gps_enabled), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Any status outside the three known codes leaves msg null, so nothing is logged.
        String msg = null;
        switch (status) {
        case LocationProvider.OUT_OF_SERVICE:
            msg = getString(R.string.gps_out_of_service);
            break;
        case LocationProvider.TEMPORARILY_UNAVAILABLE:
            msg = getString(R.string.gps_temporarily_unavailable);
            break;
        case LocationProvider.AVAILABLE:
            msg = getString(R.string.gps_available);
        }
        if (msg != null) {
            Dbg.d("GPS", msg);
        }
    }
}

package cz.selvitia.modrava;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TraumaPoint {

    public int id;
    public String title, subtitle;
    public Double latitude, longitude;

    public static TraumaPoint[] all = null;

    static int BUF_SIZE = 8192;

    static void loadTraumaPoints(JSONArray parray) throws JSONException {
        int n = parray.length();
        // The new array replaces all only once every entry parsed, so a missing key keeps the
        // previous points.
        TraumaPoint[] loaded = new TraumaPoint[n];
        for (int i=0; i<n; i++) {
            TraumaPoint t = new TraumaPoint();
            JSONObject json = parray.getJSONObject(i);
            t.title = json.getString("title");
            t.subtitle = json.getString("subtitle");
            t.latitude = json.getDouble("latitude");
            t.longitude = json.getDouble("longitude");
            // Ids equal the array index, so byId is a direct lookup.
            t.id = i;
            loaded[i] = t;
        }
        all = loaded;
    }

    /**
     * Load JSON from src stream
     * @param src Input stream with JSON to parse
     */
    static void load(InputStream src) {
        // Failures are only logged. If parsing fails, all keeps its previous value, which is null
        // on first load.
        try {
            // read
            ByteArrayOutputStream bs = new ByteArrayOutputStream(16*1024);
            byte[] buffer = new byte[BUF_SIZE];
            while (true) {
                int c = src.read(buffer, 0, BUF_SIZE);
                if (c==-1) break;
                bs.write(buffer, 0, c);
            }
            // close the data stream
            src.close();
            // build JSON
            JSONArray json =  new JSONArray(bs.toString("utf-8"));
            // load classes
            TraumaPoint.loadTraumaPoints(json);
        } catch (JSONException e) {
            Dbg.e("POI", "Can not load TraumaPoint JSON: " + e.toString());
        } catch (UnsupportedEncodingException e) {
            Dbg.e("POI", "Can not load TraumaPoint JSON: " + e.toString());
        } catch (IOException e) {
            Dbg.e("POI", "Can not load TraumaPoint JSON: " + e.toString());
        }
    }

    /**
     * Throws if all was never loaded or if id is outside 0..length-1.
     */
    static TraumaPoint byId(int id) {
        return all[id];
    }
}

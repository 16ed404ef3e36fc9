/*
 * Loads points of interest from one JSON object. The stream is read fully and decoded as UTF-8,
 * and its categories array is parsed before its pois array because each POI is attached to a
 * category looked up by name. POIs sit in a static array indexed by their position, which is also
 * their id. Load time is split into three millisecond figures, kept in profile and logged. JSON,
 * encoding and I/O failures are logged and stop the load.
 */
package cz.selvitia.modrava;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poi {
    public int id;
    public Category category;
    public String title;
    public String text;
    public String image;
    public Double latitude;
    public Double longitude;
    
    static private Poi[] all = null;
    
    static int BUF_SIZE = 8192;
    
    static void loadPois(JSONArray parray) throws JSONException {
        int n = parray.length();
        all = new Poi[n];
        for (int i = 0; i < n; ++i) {
            Poi p = new Poi();
            JSONObject json = parray.getJSONObject(i);
            p.title = json.getString("title");
            p.text = json.getString("text");
            p.image = json.getString("image");
            // Coordinates are optional and a POI without them keeps null. If only latitude parses,
            // latitude stays set while longitude remains null.
            try {
                p.latitude = json.getDouble("latitude");
                p.longitude = json.getDouble("longitude");
            } catch (JSONException x) {
                // Do nothing for POIs not on the map
            }
            // An unknown category name throws an Error from Category.byName, which load does not
            // catch.
            Category.addPoi(p, json.getString("category"));
            p.id = i;
            all[i] = p;
        }
    }

    static public String profile;
    
    static void load(InputStream pois_json_src) {
        try { 
            long t0 = System.currentTimeMillis();
            ByteArrayOutputStream pois_json_bytes = new ByteArrayOutputStream(16 * 1024);
            byte[] buffer = new byte[BUF_SIZE];
            while (true) {
                int c = pois_json_src.read(buffer, 0, BUF_SIZE);
                if (c == -1) break;
                pois_json_bytes.write(buffer, 0, c);
            }
            pois_json_src.close();

            JSONObject json = new JSONObject(pois_json_bytes.toString("utf-8"));
            long t1 = System.currentTimeMillis();
            Category.loadCategories(json.getJSONArray("categories"));
            long t2 = System.currentTimeMillis();
            loadPois(json.getJSONArray("pois"));
            long t3 = System.currentTimeMillis();
            profile = "setup: " + (t1-t0) + " cats: " + (t2-t1) + " pois: " + (t3-t2);
            Dbg.d("POILOAD", profile);
        } catch (JSONException x) {
            Dbg.e("POI", "Can not load POI XML: " + x.toString());
        } catch (UnsupportedEncodingException x) {
            Dbg.e("POI", "Can not load POI XML: " + x.toString());
        } catch (IOException x) {
            Dbg.e("POI", "Can not load POI XML: " + x.toString());
        }
    }

    /**
     * The id is the index assigned in loadPois; no bounds check is done here.
     */
    static Poi byId(int id) {
        return all[id];
    }
}

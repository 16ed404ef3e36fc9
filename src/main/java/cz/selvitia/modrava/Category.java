/*
 * Parses category records from a JSON array into the shared static array and links POIs to them by
 * name. Linking sets the POI's category and appends the POI to that category's list, so categories
 * must be loaded before any POI is added.
 */
package cz.selvitia.modrava;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Category {
    public String name;
    public String group;
    public String background;
    public List<Poi> pois = new ArrayList<Poi>();
    int color;
    
    static Category[] all;
    
    static void loadCategories(JSONArray carray) throws JSONException {
        int n = carray.length();
        all = new Category[n];
        for (int i = 0; i < n; ++i) {
            Category c = new Category();
            JSONObject json = carray.getJSONObject(i);
            c.name = json.getString("name");
            c.background = json.getString("background");
            c.group = json.getString("group");
            int r = json.getInt("red");
            int g = json.getInt("green");
            int b = json.getInt("blue");
            // Color.rgb packs the three 0 to 255 values into one opaque ARGB int; for example,
            // 255, 0, 0 gives opaque red.
            c.color = Color.rgb(r, g, b);
            all[i] = c;
        }
    }
    
    static void addPoi(Poi p, String cname) {
        Category c = byName(cname);
        p.category = c;
        c.pois.add(p);
    }
    
    /**
     * Linear search by exact, case-sensitive name. The first match wins if names repeat, and an
     * unknown name is logged and raised as an Error.
     */
    public static Category byName(String cname) {
        for (Category c : all) {
            if (c.name.equals(cname)) {
                return c;
            }
        }
        Dbg.e("CATEGORY.BYNAME", "Category '" + cname + "' not found.");
        throw new Error("Category not found");
    }
}

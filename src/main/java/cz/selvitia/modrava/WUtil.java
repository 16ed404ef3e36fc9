/*
 * unbindReferences looks up one view by id and walks its tree depth first. Each view's background
 * drawable loses its callback, each ImageView loses its drawable, and each ViewGroup has its
 * children walked first and then removed. StartTest expects a destroyed detail screen to end with
 * an empty layout and no image drawable.
 */
package cz.selvitia.modrava;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Releases a screen's views, so their drawables and children do not keep the activity alive.
 */
public class WUtil {
    public static void unbindReferences(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        // An id that is not in the layout leaves everything as it is.
        if (view != null) {
            unbind(view);
        }
    }

    private static void unbind(View view) {
        Drawable background = view.getBackground();
        if (background != null) {
            // This drops the drawable's link back to its view.
            background.setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked before removeAllViews; once they are removed, they can no longer
            // be reached from here.
            for (int i = 0; i < group.getChildCount(); ++i) {
                unbind(group.getChildAt(i));
            }
            // An AdapterView does not allow removeAllViews.
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}

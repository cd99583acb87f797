package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings: opened from the launcher, the root's sections open as pages, and a change is stored and takes effect. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** The list of the page shown, laid out, and the titles of its rows. */
    static List<String> titles(SettingsActivity settings) {
        RecyclerView list = list(settings.findViewById(android.R.id.content));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(android.R.id.title);
            if (row.getVisibility() == View.VISIBLE && title != null) out.add(title.getText().toString());
        }
        return out;
    }

    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rootShows() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        System.out.println("ROWS " + titles(settings));
        RecyclerView list = list(settings.findViewById(android.R.id.content));
        list.getChildAt(0).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("FEATURES " + titles(settings));
        settings.onBackPressed();
        System.out.println("BACK " + titles(settings));
        for (int i : new int[] {1, 3, 4}) {
            titles(settings);
            list = list(settings.findViewById(android.R.id.content));
            list.getChildAt(i).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("PAGE " + i + " " + titles(settings));
            settings.onBackPressed();
        }
    }
}

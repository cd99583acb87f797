package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** Issue 40, job 3: a favourite's "edit icon or name" hint opens the icon picker for the app; the icon chosen there shows on its home row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class, qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconEditorTest {
    private final IconPacksTest packs = new IconPacksTest();

    /** The centre pixel of the icon on the home row of label. */
    private static int rowIconCentre(HomeActivity home, String label) {
        RecyclerView list = HomeTests.laidOut(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView title = row.findViewById(R.id.home_app_title);
            if (title != null && title.getText().toString().equals(label)) {
                Drawable icon = ((ImageView) row.findViewById(R.id.home_app_icon)).getDrawable();
                Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                icon.setBounds(0, 0, 48, 48);
                icon.draw(new Canvas(bitmap));
                return bitmap.getPixel(24, 24);
            }
        }
        throw new AssertionError("no home row " + label + " in " + HomeTests.appRows(home));
    }

    @Test
    public void theHintsButtonOpensThePickerAndTheChosenIconShowsOnTheRow() throws Exception {
        HomeActivity home = HomeItemOptionsTest.homeWithFavourites("com.example.maps");
        packs.installPack("com.example.icons", "Example icons", IconPacksTest.APPFILTER);
        packs.installPack("com.example.other", "Other icons", IconPacksTest.APPFILTER);
        String maps = HomeTests.installedApp("com.example.maps").title;
        assertNotEquals(Color.GREEN, rowIconCentre(home, maps));

        ItemOptionsFragment sheet = HomeItemOptionsTest.options(home, maps);
        HomeItemOptionsTest.tap(sheet.rootView, "Button more");
        HomeItemOptionsTest.tap(sheet.rootView, home.getString(R.string.app_options_edit_icon_or_name));
        IconPackPickerTest.click(IconPackPickerTest.row(home.getString(R.string.button_show_me_how)));

        // The installed packs are listed; a pack's row lists its icons, a tap on one chooses it.
        IconPackPickerTest.click(IconPackPickerTest.row("Other icons"));
        IconPackPickerTest.click(IconPackPickerTest.row("clock"));
        assertNull(IconPackPickerTest.row("Example icons"));
        assertEquals(Color.GREEN, packs.centre(HomeTests.installedApp("com.example.maps")));
        assertNotEquals(Color.GREEN, packs.centre(HomeTests.installedApp("com.example.mail")));
        HomeTests.settle();
        assertEquals(Color.GREEN, rowIconCentre(home, maps));
    }
}

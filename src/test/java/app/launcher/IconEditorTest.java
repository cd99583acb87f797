package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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

import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/** A favourite's "edit icon or name" hint opens the icon picker for the app; the icon chosen there shows on its home row. */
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

    /** The open sheet's list row showing text, the list laid out tall enough to bind all its rows. */
    private static View listRow(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = findList(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return BackupRestoreTest.find(list, text);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void editIconsIndividuallyListsTheAppsThePackInUseHasNoIconForAndATapPicksOnesIcon() throws Exception {
        HomeActivity home = HomeItemOptionsTest.homeWithFavourites("com.example.mail");
        packs.installPack("com.example.icons", "Example icons", IconPacksTest.APPFILTER);
        packs.installPack("com.example.other", "Other icons", IconPacksTest.APPFILTER);
        SettingsActivity settings = IconPackPickerTest.openPicker();
        IconPackPickerTest.click(IconPackPickerTest.row("Example icons"));
        IconPackPickerTest.click(SettingsTest.rows(settings).get(settings.getString(R.string.app_icons)));
        IconPackPickerTest.click(IconPackPickerTest.row(settings.getString(R.string.edit_icons_individually)));

        // The overview of the pack in use: an app it has no entry for (Mail), not the one it draws (Clock).
        String mail = HomeTests.installedApp("com.example.mail").title;
        assertNotNull(listRow(mail));
        assertNull(listRow(HomeTests.installedApp("com.example.clock").title));

        // A tap on Mail's row opens Mail's icon picker; the icon chosen there shows on Mail's home row.
        assertNotEquals(Color.GREEN, rowIconCentre(home, mail));
        IconPackPickerTest.click(listRow(mail));
        IconPackPickerTest.click(IconPackPickerTest.row("Other icons"));
        IconPackPickerTest.click(IconPackPickerTest.row("clock"));
        HomeTests.settle();
        assertEquals(Color.GREEN, rowIconCentre(home, mail));
    }
}

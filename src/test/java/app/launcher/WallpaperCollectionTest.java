package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.drawable.CrossfadeDrawable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.backend.BackendStandIn;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** The wallpaper collection, opened from the look settings, its files served by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCollectionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A small (black) PNG of the given size. */
    static byte[] png(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The view of the list showing a text that ends with text (the collection's titles lead with an icon), or null. */
    static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().endsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private WallpaperCollectionActivity openFromLookSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsTest.rows(settings).get(app.getString(R.string.pref_category_look)).performClick();
        SettingsTest.rows(settings).get(app.getString(R.string.pref_wallpapers)).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(WallpaperCollectionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get();
    }

    private static RecyclerView list(WallpaperCollectionActivity screen) {
        RecyclerView list = screen.wallpaperList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Runs the main looper until done holds, 30 s at most (the first requests load the HTTP client and image loader). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the list shows text; its card. */
    private static View await(WallpaperCollectionActivity screen, String text) throws InterruptedException {
        waitFor(() -> shown(list(screen), text) != null);
        View view = shown(list(screen), text);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    /** Whether an image view shows its loaded image (cross-faded in from the placeholder, or at once from Coil's memory cache). */
    private static boolean loaded(ImageView view) {
        return view.getDrawable() instanceof CrossfadeDrawable || view.getDrawable() instanceof BitmapDrawable;
    }

    /** The wallpaper tiles the list shows, in order. */
    private static List<WallpaperViewHolder> tiles(WallpaperCollectionActivity screen) {
        RecyclerView list = list(screen);
        List<WallpaperViewHolder> tiles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof WallpaperViewHolder) tiles.add((WallpaperViewHolder) list.getChildViewHolder(list.getChildAt(i)));
        }
        return tiles;
    }

    private static BackendStandIn host(String manifest, String... files) throws Exception {
        BackendStandIn backend = BackendTests.backend();
        backend.wallpapers.clear();
        if (manifest != null) backend.wallpapers.put("manifest", manifest.getBytes(StandardCharsets.UTF_8));
        // Each image is a small PNG of its own size, so that the one applied can be told.
        for (int i = 0; i < files.length; i++) backend.wallpapers.put(files[i], png(10 + i, 20 + i));
        return backend;
    }

    private static final String MANIFEST = "{\"collectionType\":1,\"items\":["
            + "{\"name\":\"Sea\",\"fileName\":\"sea-1.png\",\"path\":\"sea-1-thumb.png\"},"
            + "{\"name\":\"Sea\",\"fileName\":\"sea-2.png\",\"path\":\"sea-2-thumb.png\"},"
            + "{\"name\":\"Forest\",\"fileName\":\"forest.png\",\"path\":\"forest-thumb.png\"}]}";

    @Test
    public void theLookPageOpensTheCollectionAndAWallpaperIsPreviewedAndApplied() throws Exception {
        host(MANIFEST, "sea-1-thumb.png", "sea-2-thumb.png", "forest-thumb.png", "sea-1.png", "sea-2.png", "forest.png");
        WallpaperCollectionActivity screen = openFromLookSettings();
        // The categories, each closed under its first wallpaper's thumbnail; the other sources after them.
        RecyclerView list = list(screen);
        assertTrue(list.getChildAdapterPosition(list.findContainingItemView(await(screen, "Forest")))
                < list.getChildAdapterPosition(list.findContainingItemView(await(screen, app.getString(R.string.wallpaper_collection_external_wallpapers)))));
        await(screen, "Sea").performClick();
        // Open: its two wallpapers' tiles; the second one's preview is loaded in full, then applied.
        waitFor(() -> tiles(screen).size() == 2);
        WallpaperViewHolder second = tiles(screen).get(1);
        waitFor(() -> loaded(second.wallpaperImage));
        second.itemView.performClick();
        waitFor(() -> screen.placeholderDrawable != null && screen.primaryFab.isShown());
        screen.primaryFab.performClick();
        waitFor(screen::isFinishing);
        // The home and lock screens' wallpaper is sea-2.png, the fifth file (14 x 24).
        for (int which : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            Bitmap applied = shadowOf(WallpaperManager.getInstance(app)).getBitmap(which);
            assertEquals(14, applied.getWidth());
            assertEquals(24, applied.getHeight());
        }
    }

    @Test
    public void aManifestTheHostDoesNotHaveListsNothing() throws Exception {
        // The host has no manifest (it answers 404): the screen lists nothing.
        BackendStandIn backend = host(null);
        WallpaperCollectionActivity screen = openFromLookSettings();
        waitFor(() -> backend.requests.contains("GET wallpapers/manifest"));
        HomeTests.settle();
        assertTrue(screen.wallpaperAdapter.getItems().isEmpty());
    }
}

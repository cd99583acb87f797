package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Icon packs: installed appfilter packs, the pack list, the built-in styles, the Pro check on choosing, the icon size. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPacksTest {
    private static final int GREEN = Color.GREEN;
    private final Application app = RuntimeEnvironment.getApplication();

    /** An installed icon pack as a launcher finds one: an activity for the theme action, its appfilter, and one drawable, "clock", in green. */
    void installPack(String packageName, String label, String appfilter) {
        ComponentName component = new ComponentName(packageName, packageName + ".Icons");
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, new IntentFilter("org.adw.launcher.THEMES"));
        if (appfilter == null) return;
        Resources own = app.getResources();
        ShadowPackageManager.resources.put(packageName, new Resources(app.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                // drawable.xml (id 3) lists the pack's icons for the icon editor.
                return type.equals("xml") && name.equals("appfilter") ? 1 : type.equals("drawable") && name.equals("clock") ? 2
                        : type.equals("xml") && name.equals("drawable") ? 3 : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                try {
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    parser.setInput(new StringReader(id == 3 ? "<resources><item drawable=\"clock\"/></resources>" : appfilter));
                    return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {XmlResourceParser.class},
                            (proxy, method, args) -> method.getName().equals("close") ? null : method.invoke(parser, args));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public Drawable getDrawable(int id, Resources.Theme theme) {
                return new ColorDrawable(GREEN);
            }
        });
    }

    static final String APPFILTER = "<resources>"
            + "<item component=\"ComponentInfo{com.example.clock/com.example.clock.MainActivity}\" drawable=\"clock\"/>"
            // A drawable the pack does not have, and a key that names no activity: both give the app its own icon.
            + "<item component=\"ComponentInfo{com.example.maps/com.example.maps.MainActivity}\" drawable=\"lost\"/>"
            + "<item component=\"com.example.mail\" drawable=\"clock\"/></resources>";

    /** The result of a suspending call, run to its end on this thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    int centre(AppInfo item) throws InterruptedException {
        Drawable icon = await(cont -> item.loadIcon(app, cont));
        android.graphics.Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void anInstalledPackAppliedFromItsAppGivesTheAppsItListsItsIcons() throws Exception {
        Start.installApps();
        installPack("com.example.icons", "Example icons", APPFILTER);
        HomeTests.openHome();
        HomeTests.settle();
        // Before the pack is applied the clock has its own icon.
        assertNotEquals(GREEN, centre(HomeTests.installedApp("com.example.clock")));
        Intent apply = new Intent(app, ApplyIconPackActivity.class).putExtra("packageName", "com.example.icons");
        Robolectric.buildActivity(ApplyIconPackActivity.class, apply).setup();
        HomeTests.settle();

        assertEquals("Example icons", HomeTests.get(IconPackRepository.class).getIconPackLabel());
        assertEquals(GREEN, centre(HomeTests.installedApp("com.example.clock")));
        assertNotEquals(GREEN, centre(HomeTests.installedApp("com.example.maps")));
        assertNotEquals(GREEN, centre(HomeTests.installedApp("com.example.mail")));
    }

    @Test
    public void theListOffersTheBuiltInStylesAndTheReadablePacksAndOnlyTheInstalledOnesApplyWithoutPro() throws Exception {
        installPack("com.example.zeta", "Zeta icons", APPFILTER);
        installPack("com.example.alpha", "alpha icons", APPFILTER);
        // A theme app without an appfilter is no icon pack.
        installPack("com.example.theme", "Theme", null);
        IconStyleLoader loader = new IconStyleLoader(HomeTests.get(HomeActivityHost.class), null);
        List<IconPack> packs = await(cont -> loader.load(cont));

        List<String> keys = new ArrayList<>();
        for (IconPack pack : packs) keys.add(pack.packageName);
        int dots = keys.indexOf("~dots~");
        assertEquals(List.of("~dots~", "com.example.alpha", "com.example.zeta"), keys.subList(dots, keys.size()));
        for (String style : keys.subList(0, dots)) assertTrue(style, IconPackConfig.isSupported(style));

        IconPackRepository repository = HomeTests.get(IconPackRepository.class);
        // A built-in style is the launcher's own: without Pro it is refused and nothing changes.
        assertThrows(IllegalArgumentException.class, () -> repository.saveIconPack(packs.get(0)));
        assertNull(repository.getIconPackPackage());
        repository.saveIconPack(packs.get(dots + 1));
        assertEquals("com.example.alpha", repository.getIconPackPackage());
        assertEquals("alpha icons", repository.getIconPackLabel());
    }

    @Test
    public void theLookPagesIconSizeSliderNeedsNoProAndResizesTheIcons() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsTest.rows(settings).get(app.getString(R.string.pref_category_look)).performClick();
        IconSizeManager sizes = (IconSizeManager) HomeTests.get(Home.class);
        int before = sizes.defaultIconSize;
        SeekBar slider = SettingsTest.rows(settings).get(app.getString(R.string.pref_icon_size)).findViewById(android.R.id.progress);
        // 70% to 150% in steps of ten: the last step is 150%.
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);

        assertEquals(150, HomeTests.get(SharedPreferences.class).getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100));
        assertEquals(sizes.roundToDensity(before * 1.5f), sizes.defaultIconSize);
        // A larger icon size raises the size the icons are drawn at.
        assertEquals(sizes.defaultIconSize, ((IconCache) sizes.getCache()).iconSize);
    }

    @Test
    public void aBuiltInStyleDrawsEveryAppAndAnUnknownStyleIsNoPack() throws Exception {
        Start.installApps();
        HomeTests.openHome();
        HomeTests.settle();
        IconPackRepository repository = HomeTests.get(IconPackRepository.class);
        String material = new MaterialConfig(dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Material$Shade.DARK,
                dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Material$Thickness.BOLD).getKey();
        IconSource style = repository.getCachedIconPack(material);
        assertNotNull(style);
        AppInfo clock = HomeTests.installedApp("com.example.clock");
        Drawable icon = await(cont -> style.loadIcon(app, clock, () -> null, 96, true, cont));
        assertNotNull(icon);
        assertNull(repository.getCachedIconPack("~nld.nosuchstyle"));
    }
}

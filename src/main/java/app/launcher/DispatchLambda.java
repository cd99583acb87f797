/*
 * Holds up to sixteen small zero-argument tasks in one class, where `id` chooses which task
 * `invoke` runs and `first` and `second` carry its two operands, whose types depend on `id`. The
 * tasks cover building a map of resolved handler apps keyed by bit values, removing a listener
 * from a loader under its lock, loading icons and drawables, reading serializer descriptors,
 * building a datastore file path, finding marker positions in a title, and forwarding events or
 * values to handlers. Tasks that only have side effects return `UnitValue.INSTANCE`, and the rest
 * return the value they compute.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlin.collections.CollectionsKt;

public final class DispatchLambda extends LambdaBase implements Invoker {

    /**
     * Selects the branch in `invoke`; a value with no matching case falls through to the default
     * branch.
     */
    public final int id;
    public final Object second;
    public final Object first;

    /**
     * Sets id 7, so `invoke` builds the datastore file path from this context and name.
     */
    public DispatchLambda(Context context, String singleton) {
        super(0);
        this.id = 7;
        this.second = context;
        this.first = singleton;
    }

    /**
     * Sets id 6; `invoke` reads only the serializer in `second` for this case.
     */
    public DispatchLambda(ObjectSerializer serializer) {
        super(0);
        this.id = 6;
        this.first = "kotlin.Unit";
        this.second = serializer;
    }

    /**
     * Sets id 9; as with id 6, only the serializer in `second` is read for this case.
     */
    public DispatchLambda(AbstractPolymorphicSerializer pushData) {
        super(0);
        this.id = 9;
        this.first = "dralalio.launcher.backend.push.data.model.PushData";
        this.second = pushData;
    }

    /**
     * No check ties `id` to the operand types, so a mismatched pair only fails with a
     * `ClassCastException` when `invoke` casts them.
     */
    public DispatchLambda(Object first, int id, Object second) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result = null;

        switch (this.id) {
            case 0: {
                // The linked map keeps entries in the order the `addEntries` calls below make
                // them.
                LinkedHashMap map = new LinkedHashMap();
                Intent viewIntent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse("http://example.org/"));
                Dialog2 resolver = (Dialog2) this.first;
                // Each key passed to `addEntries` is a distinct power of two (64 is 2^6, 512 is
                // 2^9), so the categories occupy separate bits.
                Dialog2.addEntries(resolver, map, 64L, resolver.resolveIntent(viewIntent));
                Dialog2.addEntries(resolver, map, 512L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_GALLERY")));
                Dialog2.addEntries(resolver, map, 256L, resolver.resolveIntent(new Intent("android.media.action.IMAGE_CAPTURE")));
                Dialog2.addEntries(resolver, map, 4096L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_MESSAGING")));
                Dialog2.addEntries(resolver, map, 32768L, resolver.resolveIntent(new Intent("android.intent.action.SHOW_ALARMS")));
                Dialog2.addEntries(resolver, map, 8192L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_EMAIL")));
                Dialog2.addEntries(resolver, map, 1024L, resolver.resolveIntent(new Intent("android.intent.action.DIAL")));
                Dialog2.addEntries(resolver, map, 16384L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_CALENDAR")));
                Dialog2.addEntries(resolver, map, 16L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_MUSIC")));
                Dialog2.addEntries(resolver, map, 524288L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_MAPS")));
                Dialog2.addEntries(resolver, map, 2097152L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_MARKET")));
                Dialog2.addEntries(resolver, map, 2048L, resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.APP_CONTACTS")));
                Dialog2.addEntries(resolver, map, 1048576L, resolver.resolveIntent(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                Dialog2.addEntries(resolver, map, 262144L, resolver.resolveIntent(new Intent("android.intent.action.SET_WALLPAPER")));
                // Each action name from the string array resource becomes its own intent, and the
                // resolved apps for all of them are joined into one list under a single key.
                Iterable launcherActions = (Iterable) Arrays.asList(((Context) this.second).getResources().getStringArray(R.array.icon_pack_launchers));
                // For a list, the capacity hint is its size; 10 is used only when the iterable's
                // size is unknown.
                ArrayList iconPackIntents = new ArrayList(CollectionsKt.collectionSizeOrDefault(launcherActions, 10));
                for (String action : (Iterable<String>) launcherActions) {
                    iconPackIntents.add(new Intent(action));
                }

                ArrayList iconPackApps = new ArrayList();
                for (Intent iconPackIntent : (ArrayList<Intent>) iconPackIntents) {
                    CollectionsKt.addAll(iconPackApps, resolver.resolveIntent(iconPackIntent));
                }

                Dialog2.addEntries(resolver, map, 131072L, iconPackApps);
                Intent inputMethodIntent = new Intent("android.view.InputMethod");
                Intent queryIntent = new Intent(inputMethodIntent);
                // Chooses between the flags-object query and the older `queryIntentServices` call
                // with int flags 0. Both return resolved services for the same input-method
                // intent.
                boolean useQueryFlags = FeatureFlags2.useQueryFlags;
                PackageManager packageManager = resolver.packageManager;
                Iterable services = (Iterable) (useQueryFlags ? PlatformCalls.queryServices(packageManager, queryIntent, PlatformCalls.defaultResolveInfoFlags()) : packageManager.queryIntentServices(queryIntent, 0));
                ArrayList inputMethodPackages = new ArrayList();
                for (ResolveInfo info : (Iterable<ResolveInfo>) services) {
                    ServiceInfo serviceInfo = info.serviceInfo;
                    // Results without service info, or without a package name, are skipped, so
                    // only real package names are added.
                    String packageName = (serviceInfo != null ? serviceInfo.packageName : null);
                    if (packageName != null) {
                        inputMethodPackages.add(packageName);
                    }
                }

                Dialog2.addEntries(resolver, map, 8388608L, inputMethodPackages);
                // The settings apps are resolved once and reused for two keys: alone here, and
                // joined with the home apps below.
                ArrayList settingsApps = resolver.resolveIntent(new Intent("android.settings.SETTINGS"));
                Dialog2.addEntries(resolver, map, 4194304L, settingsApps);
                // `plus` builds a new list with the home results first and the settings results
                // after them, leaving `settingsApps` unchanged.
                Dialog2.addEntries(resolver, map, 65536L, (Collection) CollectionsKt.plus((Collection) resolver.resolveIntent(Dialog2.resolveCategory(resolver, "android.intent.category.HOME")), (Iterable) settingsApps));
                result = map;
                break;
            }

            case 1: {
                BaseLoader loader = (BaseLoader) this.first;
                Object key = this.second;
                // The removal and the empty check run under the loader's lock, so another thread
                // cannot add a key between them. `onActive` runs only when this call removed the
                // last key, and not when the key was already absent.
                synchronized (loader.lock) {
                    if (loader.listeners.remove(key) && loader.listeners.isEmpty()) {
                        loader.onActive();
                    }
                }

                result = UnitValue.INSTANCE;
                break;
            }

            case 2:
                // Resolving needs the context held in `second`.
                result = (Drawable) ((DrawableRef) this.first).resolve((Context) this.second);
                break;

            case 3: {
                // The enum serializer's descriptor, one element per constant in declaration order.
                result = ((EnumSerializer) this.first).getDescriptor();
                break;
            }

            case 4: {
                LauncherActivityInfo info = (LauncherActivityInfo) this.first;
                // The icon is requested at the density stored on the icon cache.
                int density = ((IconCache) this.second).density;

                try {
                    result = info.getIcon(density);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                    // the icon could not be loaded, so no drawable is returned
                    result = null;
                }
                break;
            }

            case 5: {
                // Alternative and case-folded element names of the descriptor, built and cached by
                // the Json instance.
                result = JsonNamesMapKt.deserializationNamesMap((Json) this.second, (SerialDescriptor) this.first);
                break;
            }

            case 6:
                // The descriptor comes from the serializer in `second`; `first` holds only the
                // type name given by the constructor.
                result = ((ObjectSerializer) this.second).getDescriptor();
                break;

            case 7: {
                // The name gets the `.preferences_pb` suffix, so the name "settings" gives
                // `<filesDir>/datastore/settings.preferences_pb`.
                String fileName = Intrinsics.stringPlus((String) this.first, ".preferences_pb");
                // The application context's files directory is used, so the path does not depend
                // on which context was passed.
                File filesDir = ((Context) this.second).getApplicationContext().getFilesDir();
                result = new File(filesDir, Intrinsics.stringPlus("datastore/", fileName));
                break;
            }

            case 8: {
                ViewModelHolder holder = (ViewModelHolder) this.second;
                // The drawable is set before `bindButton` is called with the theme's current
                // palette.
                Drawable icon = holder.icon;
                FloatingActionButton button = (FloatingActionButton) this.first;
                button.setImageDrawable(icon);
                holder.bindButton(button, ((ThemeController) holder.controller).currentPalette());
                result = UnitValue.INSTANCE;
                break;
            }

            case 9:
                // As in case 6, only the serializer in `second` is used.
                result = ((AbstractPolymorphicSerializer) this.second).getDescriptor();
                break;

            case 10:
                ((ItemEventHost) this.first).eventBus.handle((ItemEventListener) this.second);
                // The listener is passed to the host's event bus, and nothing is returned beyond
                // the unit value.
                result = UnitValue.INSTANCE;
                break;

            case 11:
                ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                result = UnitValue.INSTANCE;
                break;

            case 12: {
                List positions = (List) this.first;
                // A list passed in `first` is returned as it is, and the title is scanned only
                // when none was given. For the title "a", 0x17, "b", 0x17, "c", the markers sit at
                // indices 1 and 3 and are recorded as 1 and 2.
                if (positions == null) {
                    String title = ((ItemTitle) this.second).name;
                    ArrayList markerPositions = new ArrayList();
                    positions = markerPositions;
                    int removed = 0;
                    int codePoint;
                    // The loop steps by code point, so a surrogate pair advances two chars and is
                    // never split.
                    for (int index = 0; index < title.length(); index += Character.charCount(codePoint)) {
                        codePoint = Character.codePointAt(title, index);
                        // each 0x17 marker is recorded at its position in the text without the earlier markers
                        if (codePoint == 23) {
                            markerPositions.add(Integer.valueOf(index - removed));
                            removed++;
                        }
                    }
                }

                result = positions;
                break;
            }

            case 13: {
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) this.first;
                // The reporter is taken from the activity's lazy value and receives the exception
                // before the collection load is launched again.
                ErrorReporter2 reporter = (ErrorReporter2) activity.getLazyPrefs().getValue();
                reporter.report((ServerConnectionException) this.second, null);
                // The load block runs in the activity's lifecycle scope, so it is tied to the
                // activity's lifecycle.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new LoadCollectionBlock(activity, null), 3);
                result = UnitValue.INSTANCE;
                break;
            }

            case 14: {
                // The flag's value is passed straight to `showBottomControls` on the activity in
                // `first`.
                boolean enabled = ((ChangeFlag) this.second).flag;
                ((WallpaperCollectionActivity) this.first).showBottomControls(enabled);
                result = UnitValue.INSTANCE;
                break;
            }

            case 15:
                // Returns whatever `AppUsageEntry.create` builds from the entry and the context.
                result = AppUsageEntry.create((AppUsageEntry) this.first, (Context) this.second);
                break;

            default:
                ((CallbackTarget) this.first).accept((ValueConsumer) (CallbackValue) this.second);
                result = UnitValue.INSTANCE;
        }

        return result;
    }
}

/*
 * Dispatches one two-argument function to thirty fixed behaviours, chosen by the index each
 * instance carries, so one class can serve as many small callbacks. Most branches are Koin
 * definitions: they take a Scope and a ParametersHolder, resolve collaborators by class from the
 * Scope, and build one launcher component such as a settings, clock, shortcut or manager object.
 * Branches 26 to 28 are fold steps over Kotlin coroutine context elements. The remaining branches
 * are view and action callbacks that return UnitValue.INSTANCE or a value taken from their
 * arguments. Callers must pass arguments of the types the chosen branch casts to, or a
 * ClassCastException follows.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.Manager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CancellationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ThreadContextElement;

/**
 * All instances share the one invoke method, and the index field alone decides behaviour. An index
 * with no matching case, such as 29 or any value outside 0 to 28, runs the default branch.
 */
public final class ServiceFactory3 extends FactoryBase implements CoroutineFunction2 {
    /**
     * Shared instances, one per index, are created once in the static block. SLOT_n always carries
     * index n, so SLOT_29 runs the default branch, which builds ItemColumns.
     */
    public static final ServiceFactory3 SLOT_0;
    public static final ServiceFactory3 SLOT_1;
    public static final ServiceFactory3 SLOT_10;
    public static final ServiceFactory3 SLOT_11;
    public static final ServiceFactory3 SLOT_12;
    public static final ServiceFactory3 SLOT_13;
    public static final ServiceFactory3 SLOT_14;
    public static final ServiceFactory3 SLOT_15;
    public static final ServiceFactory3 SLOT_16;
    public static final ServiceFactory3 SLOT_17;
    public static final ServiceFactory3 SLOT_18;
    public static final ServiceFactory3 SLOT_19;
    public static final ServiceFactory3 SLOT_2;
    public static final ServiceFactory3 SLOT_20;
    public static final ServiceFactory3 SLOT_21;
    public static final ServiceFactory3 SLOT_22;
    public static final ServiceFactory3 SLOT_23;
    public static final ServiceFactory3 SLOT_24;
    public static final ServiceFactory3 SLOT_25;
    public static final ServiceFactory3 SLOT_26;
    public static final ServiceFactory3 SLOT_27;
    public static final ServiceFactory3 SLOT_28;
    public static final ServiceFactory3 SLOT_29;
    public static final ServiceFactory3 SLOT_3;
    public static final ServiceFactory3 SLOT_4;
    public static final ServiceFactory3 SLOT_5;
    public static final ServiceFactory3 SLOT_6;
    public static final ServiceFactory3 SLOT_7;
    public static final ServiceFactory3 SLOT_8;
    public static final ServiceFactory3 SLOT_9;
    /**
     * Set once in the constructor and read on every invoke call, so an instance keeps the same
     * branch for its whole life.
     */
    public final int index;

    static {
        // Every slot passes the same value 2 to the FactoryBase constructor; invoke takes two
        // arguments.
        final int n = 2;
        // Runs once when the class is loaded, before any slot can be read, so code outside this
        // initializer never sees the final fields as null.
        SLOT_0 = new ServiceFactory3(n, 0);
        SLOT_1 = new ServiceFactory3(n, 1);
        SLOT_2 = new ServiceFactory3(n, 2);
        SLOT_3 = new ServiceFactory3(n, 3);
        SLOT_4 = new ServiceFactory3(n, 4);
        SLOT_5 = new ServiceFactory3(n, 5);
        SLOT_6 = new ServiceFactory3(n, 6);
        SLOT_7 = new ServiceFactory3(n, 7);
        SLOT_8 = new ServiceFactory3(n, 8);
        SLOT_9 = new ServiceFactory3(n, 9);
        SLOT_10 = new ServiceFactory3(n, 10);
        SLOT_11 = new ServiceFactory3(n, 11);
        SLOT_12 = new ServiceFactory3(n, 12);
        SLOT_13 = new ServiceFactory3(n, 13);
        SLOT_14 = new ServiceFactory3(n, 14);
        SLOT_15 = new ServiceFactory3(n, 15);
        SLOT_16 = new ServiceFactory3(n, 16);
        SLOT_17 = new ServiceFactory3(n, 17);
        SLOT_18 = new ServiceFactory3(n, 18);
        SLOT_19 = new ServiceFactory3(n, 19);
        SLOT_20 = new ServiceFactory3(n, 20);
        SLOT_21 = new ServiceFactory3(n, 21);
        SLOT_22 = new ServiceFactory3(n, 22);
        SLOT_23 = new ServiceFactory3(n, 23);
        SLOT_24 = new ServiceFactory3(n, 24);
        SLOT_25 = new ServiceFactory3(n, 25);
        SLOT_26 = new ServiceFactory3(n, 26);
        SLOT_27 = new ServiceFactory3(n, 27);
        SLOT_28 = new ServiceFactory3(n, 28);
        SLOT_29 = new ServiceFactory3(n, 29);
    }

    /**
     * The constructor is public, so callers may build more instances. The index is not
     * range-checked: a value such as 40 or -1 simply selects the default branch.
     */
    public ServiceFactory3(final int n, final int index) {
        super(n);
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int index = this.index;
        // The default label comes first, but Java matches case labels regardless of their order;
        // indexes 0 to 28 each have their own case.
        switch (index) {
            default: {
                // Resolves 21 collaborators with get(class, null, null), that is, with no
                // qualifier and no parameters. Each must therefore have an unqualified definition
                // reachable from this scope, or Koin throws and no ItemColumns is built. Lookups
                // run in the order written, so an early failure stops the later ones, and the
                // argument order must match the ItemColumns constructor.
                final Scope resolver = (Scope)o;
                final ParametersHolder componentScope = (ParametersHolder)o2;
                final Context context = (Context)resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final CoroutineScope appScope = (CoroutineScope)resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                final CacheableEntry cacheableEntry = (CacheableEntry)resolver.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                final NotificationSource notificationSource = (NotificationSource)resolver.get(Reflection.getOrCreateKotlinClass(NotificationSource.class), null, null);
                final ShortcutSource shortcutSource = (ShortcutSource)resolver.get(Reflection.getOrCreateKotlinClass(ShortcutSource.class), null, null);
                final FolderStore folderStore = (FolderStore)resolver.get(Reflection.getOrCreateKotlinClass(FolderStore.class), null, null);
                final OptionsPrefs optionsPrefs = (OptionsPrefs)resolver.get(Reflection.getOrCreateKotlinClass(OptionsPrefs.class), null, null);
                final ExtraBundle extraBundle = (ExtraBundle)resolver.get(Reflection.getOrCreateKotlinClass(ExtraBundle.class), null, null);
                final WallpaperSource wallpaperSource = (WallpaperSource)resolver.get(Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, null);
                final Haptics haptics = (Haptics)resolver.get(Reflection.getOrCreateKotlinClass(Haptics.class), null, null);
                final SearchProvider searchProvider = (SearchProvider)resolver.get(Reflection.getOrCreateKotlinClass(SearchProvider.class), null, null);
                final UserProfileManager userProfileManager = (UserProfileManager)resolver.get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
                final IconService iconService = (IconService)resolver.get(Reflection.getOrCreateKotlinClass(IconService.class), null, null);
                final ContactsSource contactsSource = (ContactsSource)resolver.get(Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null);
                final MediaSource mediaSource = (MediaSource)resolver.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
                final WeatherSource weatherSource = (WeatherSource)resolver.get(Reflection.getOrCreateKotlinClass(WeatherSource.class), null, null);
                final CalendarSource calendarSource = (CalendarSource)resolver.get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
                final TimerSource timerSource = (TimerSource)resolver.get(Reflection.getOrCreateKotlinClass(TimerSource.class), null, null);
                final AlarmSource alarmSource = (AlarmSource)resolver.get(Reflection.getOrCreateKotlinClass(AlarmSource.class), null, null);
                final UsageTracker usageTracker = (UsageTracker)resolver.get(Reflection.getOrCreateKotlinClass(UsageTracker.class), null, null);
                final PermissionState permissionState = (PermissionState)resolver.get(Reflection.getOrCreateKotlinClass(PermissionState.class), null, null);
                // This dependency is not looked up with get. Instead, the Scope and the constant 9
                // are wrapped in a ScopeBinding and then an IntentLazy, which becomes the last
                // constructor argument.
                final ScopeBinding scopeBinding = new ScopeBinding(resolver, 9);
                final IntentLazy intentLazy = new IntentLazy(scopeBinding);
                return new ItemColumns(context, appScope, cacheableEntry, notificationSource, shortcutSource, folderStore, optionsPrefs, extraBundle, wallpaperSource, haptics, searchProvider, userProfileManager, iconService, contactsSource, mediaSource, weatherSource, calendarSource, timerSource, alarmSource, usageTracker, permissionState, intentLazy);
            }
            case 28: {
                // Fold step: o is the accumulator record and o2 is one element of a coroutine
                // context. The same record is returned, so the next element sees the updated
                // state.
                final ThreadStateRecord record = (ThreadStateRecord)o;
                final CoroutineContext.Element element = (CoroutineContext.Element)o2;
                // Stores the element's previous value in the next free slot of the record.
                if (element instanceof ThreadContextElement) {
                    final ThreadContextElement bound = (ThreadContextElement)element;
                    // updateThreadContext installs the element's state on the current thread using
                    // record.context and returns the value to restore later. It runs before a slot
                    // is claimed, so if it throws, record.index stays unchanged.
                    final Object value = bound.updateThreadContext(record.context);
                    // position is read before the increment, so each value and its element share
                    // one slot. For example, with record.index at 0, the old value goes to
                    // values[0], the element to elements[0], and index becomes 1. Both arrays need
                    // room for every thread-bound element folded over, or an
                    // ArrayIndexOutOfBoundsException is thrown.
                    final int position = record.index;
                    record.values[position] = value;
                    record.index = 1 + position;
                    record.elements[position] = bound;
                }
                return record;
            }
            case 27: {
                // First-match fold: o is the result so far and stays null until a
                // ThreadContextElement is met. Folding A (plain), then B and C (both thread-bound)
                // gives null, then B, then B again, because a non-null accumulator is returned
                // unchanged.
                final ThreadContextElement found = (ThreadContextElement)o;
                final CoroutineContext.Element element2 = (CoroutineContext.Element)o2;
                // Keeps the first thread-bound element found.
                if (found != null) {
                    return found;
                }
                return element2 instanceof ThreadContextElement ? (ThreadContextElement)element2 : null;
            }
            case 26: {
                // Counting fold whose accumulator may be an Integer or an element. Starting from
                // 0, a plain element leaves 0 and the first thread-bound element E returns E. The
                // next thread-bound element sees E, which is not an Integer, so the result is 2; a
                // third gives 3.
                final CoroutineContext.Element element3 = (CoroutineContext.Element)o2;
                Object result = o;
                // Counts thread-bound elements; a zero count yields the element itself.
                if (element3 instanceof ThreadContextElement) {
                    Integer count = null;
                    if (o instanceof Integer) {
                        count = (Integer)o;
                    }
                    // Any accumulator that is not an Integer, including null or a stored element,
                    // counts as 1, so the next thread-bound element turns it into 2.
                    final int intValue = count != null ? count : 1;
                    result = intValue == 0 ? element3 : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            case 25: {
                // Shows a short toast (duration 0 is Toast.LENGTH_SHORT) with the resource
                // R.string.pref_show_clock_summary_disabled_by_widget, using the ActionContext's
                // lifecycle field as the Android Context.
                final ActionContext actionContext = (ActionContext)o;
                Toast.makeText(actionContext.lifecycle, R.string.pref_show_clock_summary_disabled_by_widget, 0).show();
                return UnitValue.INSTANCE;
            }
            case 24: {
                // Completion callback for a StateValue: only a DataStoreActor reacts, by failing
                // its CompletableDeferred. Any other StateValue subtype returns without effect.
                final StateValue stateValue = (StateValue)o;
                final Throwable t = (Throwable)o2;
                if (stateValue instanceof DataStoreActor) {
                    final DataStoreActor dataStoreActor = (DataStoreActor)stateValue;
                    Throwable t2 = t;
                    // A null throwable still fails the deferred, because a CancellationException
                    // with a fixed message is substituted, so anything awaiting it gets an
                    // exception. completeExceptionally has no effect if the deferred has already
                    // completed.
                    if (t == null) {
                        t2 = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    }
                    final kotlinx.coroutines.CompletableDeferred channel = dataStoreActor.channel;
                    channel.completeExceptionally(t2);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                // The argument is cast to PurchaseSimpleSheet but used only through its
                // PurchaseOverlayBase host field, which BrowserLauncher uses to open a fixed help
                // page.
                final PurchaseOverlayBase overlay = (PurchaseSimpleSheet)o;
                BrowserLauncher.openUrl(overlay.host, "https://help.example/article/144-server-not-reachable");
                return UnitValue.INSTANCE;
            }
            case 22: {
                // Predicate callback: returns the Boolean that the CompoundItem's ValueTransform
                // yields for this view, or false when the item has no transform.
                final View view = (View)o;
                final ValueTransform type = ((CompoundItem)o2).type;
                if (type != null) {
                    // The result is cast to Boolean and unboxed, so a transform returning a
                    // non-Boolean throws ClassCastException and one returning null throws
                    // NullPointerException.
                    return ((Boolean)type.transform(view)).booleanValue();
                }
                return false;
            }
            case 21: {
                // Passes the view to ViewAction.perform and returns its result as is. Case 20, by
                // contrast, calls run without the view and always returns UnitValue.INSTANCE.
                final View view2 = (View)o;
                return ((ViewAction)o2).perform(view2);
            }
            case 20: {
                final View view3 = (View)o;
                ((ViewAction)o2).run();
                return UnitValue.INSTANCE;
            }
            case 19: {
                // Same pattern as case 23, but the Context comes from ActionContext.lifecycle and
                // a different fixed help page is opened.
                final ActionContext actionContext2 = (ActionContext)o;
                BrowserLauncher.openUrl(actionContext2.lifecycle, "https://help.example/article/173-integrated-calculator");
                return UnitValue.INSTANCE;
            }
            case 18: {
                // Increments any Number as an int. For example, 41 gives 42, while a Long or
                // Double is truncated first, so 7.9 gives 8. Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                return Integer.valueOf(((Number)o).intValue() + 1);
            }
            case 17: {
                // Cases 17 and 16 pass the view to the listener held by a DismissHandler or
                // TapHandler respectively, discard the listener's result, and return
                // UnitValue.INSTANCE. A null listener field causes a NullPointerException.
                final View view4 = (View)o;
                ((DismissHandler)o2).listener.transform(view4);
                return UnitValue.INSTANCE;
            }
            case 16: {
                final View view5 = (View)o;
                ((TapHandler)o2).listener.transform(view5);
                return UnitValue.INSTANCE;
            }
            case 15: {
                // The flag is cleared before notifyViews is called, so anything notifyViews reads
                // already sees plansShown as false; swapping the two lines would notify with the
                // old state.
                final PurchaseOverlayBase purchaseOverlay = (PurchaseSimpleSheet)o;
                final LauncherOwner sheetState = purchaseOverlay.animationSpec;
                sheetState.plansShown = false;
                sheetState.notifyViews();
                return UnitValue.INSTANCE;
            }
            case 14: {
                final Scope resolver3 = (Scope)o;
                final ParametersHolder componentScope2 = (ParametersHolder)o2;
                // Builds the Manager. Its first argument is the parent field of the resolved
                // StartupRequest, not the request itself, and the other ten collaborators are
                // resolved from the same scope in constructor order.
                final Object companion = Manager.Companion;
                final StartupRequest startupRequest = (StartupRequest)resolver3.get(Reflection.getOrCreateKotlinClass(StartupRequest.class), null, null);
                final Install install = (Install)resolver3.get(Reflection.getOrCreateKotlinClass(Install.class), null, null);
                final CoroutineScope appScope2 = (CoroutineScope)resolver3.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                final Json configService = (Json)resolver3.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                final RemoteConfig remoteConfig = (RemoteConfig)resolver3.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                final Context context3 = (Context)resolver3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences2 = (SharedPreferences)resolver3.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final HomeStore homeStore = (HomeStore)resolver3.get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
                final Events events = (Events)resolver3.get(Reflection.getOrCreateKotlinClass(Events.class), null, null);
                final Analytics analytics = (Analytics)resolver3.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                final Executor2 executor2 = (Executor2)resolver3.get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null);
                // parent is read without a null check, so the StartupRequest lookup must return an
                // object or a NullPointerException is thrown here.
                return new Manager(startupRequest.parent, install, appScope2, configService, remoteConfig, context3, sharedPreferences2, homeStore, events, analytics, executor2);
            }
            case 13: {
                final Scope resolver4 = (Scope)o;
                final ParametersHolder componentScope3 = (ParametersHolder)o2;
                // Context resolution and Calculator construction share one try block, so a failure
                // in either is reported through ErrorReporter and replaced by an Empty object.
                // Callers of this definition may therefore get either type. Throwables that are
                // not Exceptions still propagate.
                try {
                    return new Calculator((Context)resolver4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                }
                catch (final Exception ex) {
                    ErrorReporter.report((Throwable)ex, "Failed to initialize calculator");
                    return new Empty();
                }
            }
            case 12: {
                final Scope resolver5 = (Scope)o;
                final ParametersHolder componentScope9 = (ParametersHolder)o2;
                // Builds HomeTopPaddingController from three resolved collaborators plus an
                // IntentLazy over binding constant 7, passed last.
                final Context context4 = (Context)resolver5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences3 = (SharedPreferences)resolver5.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final AppLifecycle appLifecycle5 = (AppLifecycle)resolver5.get(Reflection.getOrCreateKotlinClass(AppLifecycle.class), null, null);
                final ScopeBinding scopeBinding3 = new ScopeBinding(resolver5, 7);
                return new HomeTopPaddingController(context4, sharedPreferences3, appLifecycle5, new IntentLazy(scopeBinding3));
            }
            case 11: {
                // Cases 11 and 10 start their constructor calls with the same six arguments in the
                // same order: Context, SharedPreferences, two IntentLazy wrappers, ViewModelHolder
                // and AppLifecycle. The wrappers use binding constants 5 and 6 here, and 3 and 4
                // in case 10.
                final Scope resolver6 = (Scope)o;
                final ParametersHolder componentScope4 = (ParametersHolder)o2;
                final Context context5 = (Context)resolver6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences4 = (SharedPreferences)resolver6.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final ScopeBinding scopeBinding4 = new ScopeBinding(resolver6, 5);
                final IntentLazy intentLazy3 = new IntentLazy(scopeBinding4);
                final ScopeBinding scopeBinding5 = new ScopeBinding(resolver6, 6);
                final IntentLazy intentLazy4 = new IntentLazy(scopeBinding5);
                final ViewModelHolder vmHolder2 = (ViewModelHolder)resolver6.get(Reflection.getOrCreateKotlinClass(ViewModelHolder.class), null, null);
                final AppLifecycle appLifecycle6 = (AppLifecycle)resolver6.get(Reflection.getOrCreateKotlinClass(AppLifecycle.class), null, null);
                final SchedulerBase schedulerBase2 = (SchedulerBase)resolver6.get(Reflection.getOrCreateKotlinClass(SchedulerBase.class), null, null);
                final SettingsSink2 settingsSink3 = (SettingsSink2)resolver6.get(Reflection.getOrCreateKotlinClass(SettingsSink2.class), null, null);
                final CoroutineScope appScope3 = (CoroutineScope)resolver6.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                return new ResourceKey(context5, sharedPreferences4, intentLazy3, intentLazy4, vmHolder2, appLifecycle6, schedulerBase2, settingsSink3, appScope3);
            }
            case 10: {
                // Builds AppSettings with 20 arguments: 18 collaborators resolved in constructor
                // order, plus IntentLazy wrappers over binding constants 3 and 4 in the third and
                // fourth positions.
                final Scope resolver7 = (Scope)o;
                final ParametersHolder componentScope10 = (ParametersHolder)o2;
                final Context context6 = (Context)resolver7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                final SharedPreferences sharedPreferences5 = (SharedPreferences)resolver7.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                final ScopeBinding scopeBinding6 = new ScopeBinding(resolver7, 3);
                final IntentLazy intentLazy5 = new IntentLazy(scopeBinding6);
                final ScopeBinding scopeBinding7 = new ScopeBinding(resolver7, 4);
                final IntentLazy intentLazy6 = new IntentLazy(scopeBinding7);
                final ViewModelHolder vmHolder3 = (ViewModelHolder)resolver7.get(Reflection.getOrCreateKotlinClass(ViewModelHolder.class), null, null);
                final AppLifecycle appLifecycle7 = (AppLifecycle)resolver7.get(Reflection.getOrCreateKotlinClass(AppLifecycle.class), null, null);
                final SchedulerBase schedulerBase3 = (SchedulerBase)resolver7.get(Reflection.getOrCreateKotlinClass(SchedulerBase.class), null, null);
                final SettingsSink2 settingsSink4 = (SettingsSink2)resolver7.get(Reflection.getOrCreateKotlinClass(SettingsSink2.class), null, null);
                final ExtraBundle extraBundle2 = (ExtraBundle)resolver7.get(Reflection.getOrCreateKotlinClass(ExtraBundle.class), null, null);
                final AccountState accountState2 = (AccountState)resolver7.get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                final ItemBinder itemBinder2 = (ItemBinder)resolver7.get(Reflection.getOrCreateKotlinClass(ItemBinder.class), null, null);
                final ConfigBundle configBundle2 = (ConfigBundle)resolver7.get(Reflection.getOrCreateKotlinClass(ConfigBundle.class), null, null);
                final AppCache appCache2 = (AppCache)resolver7.get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null);
                final CacheableEntry cacheableEntry2 = (CacheableEntry)resolver7.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                final IconImageLoader imageLoader2 = (IconImageLoader)resolver7.get(Reflection.getOrCreateKotlinClass(IconImageLoader.class), null, null);
                final ShapeProvider shapeProvider2 = (ShapeProvider)resolver7.get(Reflection.getOrCreateKotlinClass(ShapeProvider.class), null, null);
                final OptionsPrefs optionsPrefs2 = (OptionsPrefs)resolver7.get(Reflection.getOrCreateKotlinClass(OptionsPrefs.class), null, null);
                final ItemSizeState itemSizeState2 = (ItemSizeState)resolver7.get(Reflection.getOrCreateKotlinClass(ItemSizeState.class), null, null);
                final CoroutineScope appScope4 = (CoroutineScope)resolver7.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                final UserProfileManager userProfileManager2 = (UserProfileManager)resolver7.get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
                return new AppSettings(context6, sharedPreferences5, intentLazy5, intentLazy6, vmHolder3, appLifecycle7, schedulerBase3, settingsSink4, extraBundle2, accountState2, itemBinder2, configBundle2, appCache2, cacheableEntry2, imageLoader2, shapeProvider2, optionsPrefs2, itemSizeState2, appScope4, userProfileManager2);
            }
            case 9: {
                final Scope resolver8 = (Scope)o;
                final ParametersHolder componentScope11 = (ParametersHolder)o2;
                // Both collaborators are resolved inline as constructor arguments, and Java
                // evaluates arguments left to right, so Payload is looked up before AccountState.
                return new PayloadHandler((Payload)resolver8.get(Reflection.getOrCreateKotlinClass(Payload.class), null, null), (AccountState)resolver8.get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null));
            }
            case 8: {
                final Scope resolver9 = (Scope)o;
                final ParametersHolder componentScope5 = (ParametersHolder)o2;
                final CacheableEntry cacheableEntry3 = (CacheableEntry)resolver9.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                // The local named schedulerBase4 holds an AppGridController. Payload receives
                // CacheableEntry, AppGridController and HomeLayout in that order.
                final AppGridController schedulerBase4 = (AppGridController)resolver9.get(Reflection.getOrCreateKotlinClass(AppGridController.class), null, null);
                final HomeLayout homeLayout = (HomeLayout)resolver9.get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null);
                return new Payload(cacheableEntry3, schedulerBase4, homeLayout);
            }
            case 7: {
                // Returns only an IntentLazy over binding constant 2; nothing is resolved from the
                // scope at this point.
                final Scope resolver10 = (Scope)o;
                final ParametersHolder componentScope6 = (ParametersHolder)o2;
                final ScopeBinding scopeBinding8 = new ScopeBinding(resolver10, 2);
                return new IntentLazy(scopeBinding8);
            }
            case 6: {
                final Scope resolver11 = (Scope)o;
                final ParametersHolder componentScope7 = (ParametersHolder)o2;
                final FirebaseMessaging instance;
                // getInstance runs while holding the FirebaseMessaging class lock, so it cannot
                // overlap other code synchronized on that same class object. The instance is
                // returned directly.
                synchronized (FirebaseMessaging.class) {
                    instance = FirebaseMessaging.getInstance();
                }
                return instance;
            }
            case 5: {
                final Scope resolver12 = (Scope)o;
                final ParametersHolder componentScope8 = (ParametersHolder)o2;
                // Builds ClockDataSource. The IntentLazy over binding constant 1 is the sixth
                // argument, between ActivityLiveData and Analytics, and is created before those
                // later lookups.
                final AppLifecycle appLifecycle8 = (AppLifecycle)resolver12.get(Reflection.getOrCreateKotlinClass(AppLifecycle.class), null, null);
                final CacheableEntry cacheableEntry4 = (CacheableEntry)resolver12.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                final ItemPair itemPair = (ItemPair)resolver12.get(Reflection.getOrCreateKotlinClass(ItemPair.class), null, null);
                final ColorPalette2 colorPalette2 = (ColorPalette2)resolver12.get(Reflection.getOrCreateKotlinClass(ColorPalette2.class), null, null);
                final ActivityLiveData activityLiveData = (ActivityLiveData)resolver12.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
                final ScopeBinding scopeBinding9 = new ScopeBinding(resolver12, 1);
                final IntentLazy intentLazy7 = new IntentLazy(scopeBinding9);
                final Analytics analytics2 = (Analytics)resolver12.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                final ThemeSource themeSource = (ThemeSource)resolver12.get(Reflection.getOrCreateKotlinClass(ThemeSource.class), null, null);
                return new ClockDataSource(appLifecycle8, cacheableEntry4, itemPair, colorPalette2, activityLiveData, intentLazy7, analytics2, themeSource);
            }
            case 4: {
                final Scope resolver13 = (Scope)o;
                final ParametersHolder componentScope12 = (ParametersHolder)o2;
                // Resolves 24 collaborators inline, left to right as Java evaluates arguments, so
                // lookups follow the constructor's parameter order. If any lookup throws, the
                // later ones never run and no PinnedShortcutManager is built.
                return new PinnedShortcutManager((CoroutineScope)resolver13.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ActivityLiveData)resolver13.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null), (Marker14)resolver13.get(Reflection.getOrCreateKotlinClass(Marker14.class), null, null), (UserProfileManager)resolver13.get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (AppLifecycle)resolver13.get(Reflection.getOrCreateKotlinClass(AppLifecycle.class), null, null), (SharedPreferences)resolver13.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (IconService)resolver13.get(Reflection.getOrCreateKotlinClass(IconService.class), null, null), (AppCache)resolver13.get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (Badges)resolver13.get(Reflection.getOrCreateKotlinClass(Badges.class), null, null), (Haptics)resolver13.get(Reflection.getOrCreateKotlinClass(Haptics.class), null, null), (AccountState)resolver13.get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null), (ItemConverter)resolver13.get(Reflection.getOrCreateKotlinClass(ItemConverter.class), null, null), (ItemRepository)resolver13.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (WidgetHost)resolver13.get(Reflection.getOrCreateKotlinClass(WidgetHost.class), null, null), (IconCache)resolver13.get(Reflection.getOrCreateKotlinClass(IconCache.class), null, null), (DragController)resolver13.get(Reflection.getOrCreateKotlinClass(DragController.class), null, null), (HomeGrid)resolver13.get(Reflection.getOrCreateKotlinClass(HomeGrid.class), null, null), (CellSizer)resolver13.get(Reflection.getOrCreateKotlinClass(CellSizer.class), null, null), (ActivityNavigator)resolver13.get(Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null, null), (OnboardingMarker)resolver13.get(Reflection.getOrCreateKotlinClass(OnboardingMarker.class), null, null), (ItemKind1)resolver13.get(Reflection.getOrCreateKotlinClass(ItemKind1.class), null, null), (CardStyleSource)resolver13.get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null), (Install)resolver13.get(Reflection.getOrCreateKotlinClass(Install.class), null, null), (Indexer)resolver13.get(Reflection.getOrCreateKotlinClass(Indexer.class), null, null));
            }
            case 3: {
                final Scope resolver14 = (Scope)o;
                final ParametersHolder componentScope13 = (ParametersHolder)o2;
                // Json { ignoreUnknownKeys = true; isLenient = true; useArrayPolymorphism = true;
                // allowSpecialFloatingPointValues = true }, built from Json.Default. The builder checks
                // the class discriminator and pretty print settings and throws IllegalArgumentException.
                return JsonKt.Json(Json.Default, builder -> {
                    builder.setIgnoreUnknownKeys(true);
                    builder.setLenient(true);
                    builder.setUseArrayPolymorphism(true);
                    builder.setAllowSpecialFloatingPointValues(true);
                    // The configuration lambda is a Kotlin function returning Unit, hence the
                    // explicit kotlin.Unit.INSTANCE. Each call of this branch builds a new Json
                    // instance.
                    return kotlin.Unit.INSTANCE;
                });
            }
            case 2: {
                // Cases 2, 1 and 0 each resolve the StartupRequest again on every call and return
                // one of its fields (loadData, resolver or db). The field is returned directly, so
                // a null field yields null.
                return ((StartupRequest)((Scope)o).get(Reflection.getOrCreateKotlinClass(StartupRequest.class), null, null)).loadData;
            }
            case 1: {
                return ((StartupRequest)((Scope)o).get(Reflection.getOrCreateKotlinClass(StartupRequest.class), null, null)).resolver;
            }
            case 0: {
                return ((StartupRequest)((Scope)o).get(Reflection.getOrCreateKotlinClass(StartupRequest.class), null, null)).db;
            }
        }
    }
}

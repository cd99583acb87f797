/*
 * Zero-argument function whose tag picks one of eleven numbered tasks, or the default, to run
 * against the object stored in data. This lets one class serve many deferred actions. Each tag
 * must be paired with its matching data type, or the cast throws ClassCastException. Tasks include
 * creating a database statement and removing sheet views. Others find an animation view, register
 * a data file, handle a search submission, load icons, assemble a BigInteger, or fetch lazily
 * created singletons such as the app update manager and WorkManager.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.math.BigInteger;
import java.util.Set;

import np.NPFog;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LauncherTaskDispatcher extends LambdaBase implements Function0 {
    public final int tag;
    public final Object data;

    public LauncherTaskDispatcher(int tag, Object data) {
        super(0);
        this.tag = tag;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                LazyLoader lazyLoader = (LazyLoader) this.data;
                String key = lazyLoader.getKey();
                return ((dralalio.launcher.savesystem.Database) lazyLoader.owner).createStatement(key);
            case 1:
                SheetDialog initializer = (SheetDialog) this.data;
                // Views are removed only while the dialog is not yet destroyed.
                if (!initializer.isDestroyed) {
                    initializer.removeSheetViews();
                }
                return Unit.INSTANCE;
            case 2:
                PurchaseSimpleSheet sheet = (PurchaseSimpleSheet) this.data;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) sheet.getOverlayView().findViewById(NPFog.d(2122457229));
                // The view is passed to MIGRATION_1 before it is returned to the caller.
                DatabaseMigration.MIGRATION_1.invoke(lottieAnimationView);
                return lottieAnimationView;
            case 3:
                FileRegistry registry = (FileRegistry) this.data;
                File file = (File) registry.fileSupplier.get();
                String absolutePath = file.getAbsolutePath();
                // The check and the add happen under one shared lock, so two callers cannot both
                // register the same path. A second registration of a path already in activeFiles
                // throws IllegalStateException.
                synchronized (FileRegistry.lock) {
                    Set set = FileRegistry.activeFiles;
                    if (!set.contains(absolutePath)) {
                        set.add(absolutePath);
                    } else {
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString());
                    }
                }
                return file;
            case 4:
                SearchBarController controller = (SearchBarController) this.data;
                // The query is trimmed first, so " /x " becomes "/x" and is then parsed as the
                // shortcut "x".
                String normalizedQuery = String.valueOf(controller.getEditText().getText()).trim();
                IconEditor toolbarState = controller.getToolbarState();
                // Nothing happens unless the toolbar is in the SEARCH screen state.
                if (toolbarState.getScreenState() == ScreenState.SEARCH) {
                    HomeActivity homeActivity = controller.getActivity();
                    // With no leading slash, or when parsing returns null, select is called with
                    // the recycler view and 1 instead.
                    if (normalizedQuery.length() > 0 && normalizedQuery.charAt(0) == '/') {
                        String substring = normalizedQuery.substring(1);
                        ParsedShortcut.Companion.getClass();
                        ParsedShortcut parsedShortcut = ShortcutParser.parse(substring, controller.getTransitions());
                        if (parsedShortcut != null) {
                            // The launch runs in the activity's lifecycle scope, which is
                            // cancelled when the activity is destroyed.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(homeActivity), null, new SearchLaunchBlock(controller, parsedShortcut, null), 3);
                        } else {
                            toolbarState.select(homeActivity.iconLoader.recyclerView, 1);
                        }
                    } else {
                        toolbarState.select(homeActivity.iconLoader.recyclerView, 1);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                AppShortcutItem2 item = (AppShortcutItem2) this.data;
                return item.applicationInfo.loadIcon(item.packageManager);
            case 6:
                Context context = ((ContextHolder) this.data).context;
                Object writer;
                // Creates one shared app update manager under the MathUtils class lock, so
                // concurrent callers get the same instance. It prefers the application context and
                // falls back to the given context when that returns null.
                synchronized (MathUtils.class) {
                    if (MathUtils.instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = context;
                        }
                        MathUtils.instance = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(applicationContext);
                    }
                    writer = MathUtils.instance;
                }
                return writer;
            case 7:
                return ((LauncherHost2) this.data).store.get();
            case 8:
                return new AudioFocusHelper(((UsageBreakerController) this.data).getContext());
            case 9:
                NumberParts numberParts = (NumberParts) this.data;
                // Builds high<<64 | middle<<32 | low. For example, high=1, middle=0, low=2 gives
                // 2^64 + 2.
                return BigInteger.valueOf(numberParts.high).shiftLeft(32).or(BigInteger.valueOf(numberParts.middle)).shiftLeft(32).or(BigInteger.valueOf(numberParts.low));
            case 10:
                EventQueue eventQueue = (EventQueue) this.data;
                Unit unit = Unit.INSTANCE;
                // Posts Unit to the queue as a bare signal and returns that same value.
                eventQueue.post(unit);
                return unit;
            default:
                // Any tag outside 0 to 10 lands here and fetches the WorkManager for the
                // scheduler's context.
                return androidx.work.WorkManager.getInstance(((WorkScheduler) this.data).getContext());
        }
    }
}

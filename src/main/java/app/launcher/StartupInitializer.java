/*
 * Runs version-gated startup steps. The constructor resolves SharedPreferences, Context and a
 * CoroutineScope from the Koin root scope. It then checks the minimum version against the 1302
 * threshold and hands a new StartupJob to CoroutineBuilders.launch on that scope. runStep and
 * runFrom decide whether a step's transform runs and pass a suspension marker straight back to
 * their caller. initialize builds a LauncherTask from the AppComponents4 held in Koin and runs it.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class StartupInitializer implements app.launcher.KoinAware {
	public static final Companion Companion = new Companion();
	public final Context context;
	public final boolean forceUpgrade;
	public final int minimumVersion;
	public final SharedPreferences preferences;

	public StartupInitializer(int minimumVersion, boolean forceUpgrade) {
		this.minimumVersion = minimumVersion;
		this.forceUpgrade = forceUpgrade;
		// Resolved from the Koin root scope at construction time, so Koin must already be started
		// before this class is created.
		this.preferences = (SharedPreferences) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
		this.context = (Context) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
		// Versions from 1302 on are only accepted when forcing exactly 1302.
		if (minimumVersion >= 1302 && (!forceUpgrade || minimumVersion != 1302)) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		CoroutineScope coroutineScope = (CoroutineScope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
		// The launch comes only after the version check, so an invalid configuration throws before
		// any job is started.
		CoroutineBuilders.launch(coroutineScope, null, new StartupJob(this, null), 3);
	}

	// Runs the step for version i if it lies in the range this initializer covers.
	public final Object runFrom(int i, app.launcher.ValueTransform valueTransform, Continuation continuation) {
		// Example: with minimumVersion 1000 and forceUpgrade false, i=1200 runs, while i=999 and
		// i=1302 skip. With forceUpgrade true and minimumVersion 1302, every i of 1302 or more
		// runs.
		if ((i < 1302 && this.minimumVersion <= i) || (this.forceUpgrade && i >= this.minimumVersion)) {
			Object transform = valueTransform.transform(continuation);
			// A suspended transform is returned as is so the coroutine machinery can resume the
			// caller later; any other transform value is dropped.
			if (transform == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return transform;
			}
		}
		return Unit.INSTANCE;
	}

	public final Object runStep(int i, app.launcher.ValueTransform valueTransform, Continuation continuation) {
		// The version is lowered by one before the range check, so runStep(1302, ...) tests 1301
		// and runs for any minimumVersion up to 1301.
		Object runFrom = runFrom(i - 1, valueTransform, continuation);
		return runFrom == CoroutineSingletons.COROUTINE_SUSPENDED ? runFrom : Unit.INSTANCE;
	}

	public final Object initialize(LoadCallback loadCallback, Continuation continuation) {
		AppComponents4 appComponents = (AppComponents4) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppComponents4.class), null, null);
		// A fresh LauncherTask is built on every call from the components resolved just above,
		// with false and the given callback passed first.
		Object run = new LauncherTask(false, loadCallback, appComponents.appContext, appComponents.preferences, appComponents.database, appComponents.configStore, appComponents.resourceProvider, appComponents.themeStore, appComponents.remoteSource, appComponents.analyticsTracker, appComponents.navigator, appComponents.packageManagerCache).run(continuation);
		return run == CoroutineSingletons.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
	}

	@Override
	public final Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}

	public static final class Companion {
	}
}

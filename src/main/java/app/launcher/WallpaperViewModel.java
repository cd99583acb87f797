/*
 * At construction, wraps the flow obtained from a lazily resolved Coordinator in two
 * WrappedSuspendFunction layers, the outer one holding this model, and launches a WallpaperLoader
 * coroutine in a scope built from the given context. current starts with no value.
 */
package app.launcher;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;

public final class WallpaperViewModel implements DefaultValues2 {
   public static final ConfigHolder holder = new ConfigHolder();
   public static final LazySingleton resolver;
   public final Context context;
   public final WrappedSuspendFunction pipeline;
   public final AtomicReference current;
   public final CoroutineContext settings;

   static {
      resolver = BrowserLauncher.create(Registry.INSTANCE, new FactoryKey(22, UiActionFunction2.MIGRATE_CORRUPT));
   }

   public WallpaperViewModel(Context context, CoroutineContext settings) {
      this.context = context;
      this.settings = settings;
      this.current = new AtomicReference();
      WallpaperSpec spec = ConfigHolder.defaults[0];
      // The resolved instance's delegate is cast to Coordinator, so any other type fails with a
      // ClassCastException.
      Flow scope = ((Coordinator) resolver.getInstance(context).delegate).getScope();
      CountMeInAction action = new CountMeInAction(3, null);
      WrappedSuspendFunction wrappedSuspendFunction = new WrappedSuspendFunction(scope, action, 0);
      this.pipeline = new WrappedSuspendFunction(wrappedSuspendFunction, this, 2);
      // Launched last, so every field is assigned before the loader receives this.
      CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(this.settings), null, new WallpaperLoader(this, null), 3);
   }
}

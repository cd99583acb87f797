/*
 * Base activity that wraps its context with the theme controller, installs a custom inflater
 * factory, and sends lifecycle and system callbacks to shared collaborators fetched through Lazy
 * delegates. Activity results go to the dispatcher's pending ResultRequests. Permission results go
 * to the permission session's listeners. Back and escape go to the Navigator first. Resume and
 * pause add and remove the activity in the registry's resumedActivities set, and every non-home
 * screen finishes in onCreate unless PreferenceGate accepts the boot state read from preferences.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Lazy;

public abstract class BaseActivity2 extends BaseActivity implements RegisteredActivity, NavigationHost {
   public final Lazy themeDelegate;
   public final Lazy registryDelegate;
   /**
    * Optional, and null unless something assigns it; when it is set, onDestroy calls its
    * scheduleDelayed after the activity is torn down.
    */
   public LinkHandler cleanupTask;
   public final Lazy stateDelegate;
   public final Lazy prefsDelegate;
   public final Lazy dispatcherDelegate;
   public final Lazy permissionDelegate;
   public final Lazy inputMethodDelegate;
   /**
    * Read only through isAutoRegister, which subclasses may override to keep onResume and onPause
    * from touching the registry.
    */
   public final boolean autoRegister;

   public BaseActivity2() {
      super();
      this.themeDelegate = LazyFactory.create(1, new DependencyLookup(this, 12));
      this.registryDelegate = LazyFactory.create(1, new DependencyLookup(this, 13));
      this.stateDelegate = LazyFactory.create(1, new DependencyLookup(this, 14));
      this.prefsDelegate = LazyFactory.create(1, new DependencyLookup(this, 15));
      this.dispatcherDelegate = LazyFactory.create(1, new DependencyLookup(this, 16));
      this.permissionDelegate = LazyFactory.create(1, new DependencyLookup(this, 17));
      LazyFactory.create(1, new DependencyLookup(this, 18));
      this.inputMethodDelegate = LazyFactory.create(3, new ServiceLookup(4, this));
      this.autoRegister = true;
   }

   public boolean isAutoRegister() {
      return this.autoRegister;
   }

   public final IconEditor getRegistry() {
      return (IconEditor) this.registryDelegate.getValue();
   }

   public final void restart() {
      Intent intent = new Intent(this, this.getClass());
      Bundle bundle = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_delayed, R.anim.fade_out_from_top).toBundle();
      // Finishes this instance, then starts a fresh one of the same concrete class using a fade-in
      // and fade-out animation bundle.
      this.finish();
      this.startActivity(intent, bundle);
   }

   public final ThemeProvider getThemeDelegate() {
      return (ThemeProvider) this.themeDelegate.getValue();
   }

   public final ActivityLiveData getDispatcher() {
      return (ActivityLiveData) this.dispatcherDelegate.getValue();
   }

   public final Navigator getState() {
      return (Navigator) this.stateDelegate.getValue();
   }

   @Override
   public final void attachBaseContext(Context context) {
      // Null is rejected. LauncherApplication.setup then runs on the incoming context before the
      // theme controller wraps that context for the superclass.
      if (context == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         LauncherApplication.Companion.getClass();
         LauncherApplication.setup(context);
         super.attachBaseContext(((dralalio.launcher.theming.ThemeController) this.getThemeDelegate()).wrapThemeStyle(context));
      }
   }

   /** The screen's theme, then the palette's style over it (ThemeController.applyPaletteStyle). */
   @Override
   protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
      super.onApplyThemeResource(theme, resid, first);
      ((dralalio.launcher.theming.ThemeController) this.getThemeDelegate()).applyPaletteStyle(theme);
   }

   public final InputMethodManager getInputMethodManager() {
      return (InputMethodManager) this.inputMethodDelegate.getValue();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      ActionProvider dispatcher = (ActionProvider) this.getDispatcher();
      // Walks from the last index down to 0. Each request with a matching code is removed from its
      // owner's pending list and handed the data and resultCode. For example, codes [5, 7, 5] with
      // requestCode 5 deliver to index 2, then index 0.
      ArrayList requests = dispatcher.pendingRequests.items;
      if (!requests.isEmpty()) {
         int index = requests.size() - 1;
         if (index >= 0) {
            do {
               int next = index - 1;
               ResultRequest request = (ResultRequest) requests.get(index);
               if (requestCode == request.requestCode) {
                  request.owner.pendingRequests.remove(request);
                  ResultPayload payload = new ResultPayload(data, resultCode);
                  request.callback.deliver(payload);
               }

               // The walk ends once index 0 has been handled.
               if (next < 0) {
                  return;
               }

               index = next;
            } while(true);
         }
      }

   }

   @Override
   public final void onBackPressed() {
      Navigator navigator = this.getState();
      // The Navigator gets the first chance to dismiss, using this activity's access level. Only
      // when it declines and isBackHandled returns false does the platform's back behaviour run.
      if (navigator.dismiss(null, true, this.getAccessLevel())) {
         return;
      } else if (!this.isBackHandled()) {
         super.onBackPressed();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      InflaterFactory.Companion.getClass();
      LayoutInflater inflater = this.getLayoutInflater();
      // LayoutInflater accepts a factory only once, so ours is installed only when none exists. A
      // different existing factory only triggers a warning, and views then inflate without
      // InflaterFactory.
      if (inflater.getFactory() == null) {
         inflater.setFactory2(new InflaterFactory(this));
      } else if (!(inflater.getFactory2() instanceof InflaterFactory)) {
         Logger4.instance.warn("The Activity's LayoutInflater already has a factory installed so we can not install ours");
      }

      super.onCreate(savedInstanceState);
      // Every screen except HomeActivity finishes at once when checkBootState rejects the
      // preferences, and the return skips the observer setup below.
      if (!(this instanceof HomeActivity)) {
         SharedPreferences prefs = (SharedPreferences) this.prefsDelegate.getValue();
         if (!PreferenceGate.checkBootState(prefs)) {
            this.finish();
            return;
         }
      }

      Navigator navigator = this.getState();
      // Both observers use this activity as lifecycle owner. Screen changes on the Navigator go to
      // DialogActionContinuation2, and the dispatcher's launchRequests go to LambdaDispatcher.
      androidx.lifecycle.LiveData currentScreen = navigator.currentScreen;
      DialogActionContinuation2 screenObserver = new DialogActionContinuation2(navigator, 10, this);
      currentScreen.observe(this, new ObserverWrapper(1, screenObserver));
      ActionProvider dispatcher = (ActionProvider) this.getDispatcher();
      LambdaDispatcher launcher = new LambdaDispatcher(1, this);
      ObserverWrapper wrapper = new ObserverWrapper(0, launcher);
      dispatcher.launchRequests.observe(this, wrapper);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      LinkHandler task = this.cleanupTask;
      if (task != null) {
         task.scheduleDelayed();
      }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // 111 is the escape key, treated like back
      if (keyCode == 111) {
         this.onBackPressed();
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   @Override
   public void onPause() {
      if (this.isAutoRegister()) {
         // Pairs with the add in onResume, so resumedActivities holds this activity only between
         // resume and pause.
         this.getRegistry().resumedActivities.remove(this);
      }

      super.onPause();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Empty arrays are ignored. Arrays of unequal length throw before any listener is called.
      if (permissions.length != 0) {
         if (permissions.length != grantResults.length) {
            String message = "permissions size (" + permissions.length + ") != grantResults size (" + grantResults.length + ")";
            throw new IllegalArgumentException(message.toString());
         } else {
            PermissionRequester session = (PermissionRequester) this.permissionDelegate.getValue();
            if (permissions.length != grantResults.length) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
               int count = permissions.length;

               for(int i = 0; i < count; ++i) {
                  String permission = permissions[i];
                  // A grant result of 0, PackageManager.PERMISSION_GRANTED, counts as granted.
                  // Each permission goes to every listener, last listener first, so two
                  // permissions and three listeners give six callbacks.
                  boolean granted = grantResults[i] == 0;
                  ArrayList listeners = session.listeners.items;
                  if (!listeners.isEmpty()) {
                     int index = listeners.size() - 1;
                     if (index >= 0) {
                        do {
                           int next = index - 1;
                           ((GroupUpdateListener) listeners.get(index)).onPermissionResult(this, permission, granted);
                           if (next < 0) {
                              break;
                           }

                           index = next;
                        } while(true);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.isAutoRegister()) {
         this.getRegistry().resumedActivities.add(this);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      Navigator navigator = this.getState();
      // Only a top entry with a non-null access level that differs from this activity's level is
      // dismissed here. The call passes false and a null level, where back passes true and this
      // activity's level.
      BaseTitleProcessor topEntry = navigator.getTopEntry();
      AccessLevel accessLevel = null;
      if (topEntry != null) {
         accessLevel = topEntry.accessLevel;
      }

      // A top entry with no access level, or an empty stack, leaves the Navigator untouched.
      if (accessLevel != null && accessLevel != this.getAccessLevel()) {
         this.getState().dismiss(topEntry, false, null);
      }

   }

   public final void openHomeLauncher() {
      Intent intent = new Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.HOME");
      intent.setPackage("dralalio.launcher");
      // 536870912 is FLAG_ACTIVITY_SINGLE_TOP; the intent targets this package's own HOME activity
      // and sets the launchedItself extra to true.
      intent.setFlags(536870912);
      intent.putExtra("dralalio.launcher.launchedItself", true);

      // A failed launch, whether from a missing activity or any other exception, goes to the
      // ErrorReporter2 resolved from the Koin scope and is not rethrown.
      try {
         this.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         CrashReporter reporter = (CrashReporter) (ErrorReporter2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null);
         reporter.report(e, null);
      } catch (Exception e) {
         CrashReporter reporter = (CrashReporter) (ErrorReporter2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null);
         reporter.report(e, null);
      }
   }

   /**
    * Called only after the Navigator declines back. A subclass returns true to consume the event
    * and suppress the platform's default back.
    */
   public boolean isBackHandled() {
      return false;
   }
}

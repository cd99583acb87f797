/*
 * Coroutine body that toggles one of three home-screen widget preferences, chosen by variant.
 * invoke makes a fresh copy for the given continuation, runs invokeSuspend at once and returns
 * Unit whatever that call gives back; invokeSuspend calls StringResolver.togglePreference with the
 * matching key.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreferenceToggleAction2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Selects which preference this action toggles.
   public final int variant;
   public final SharedPreferences preferences;

   public PreferenceToggleAction2(SharedPreferences preferences, Continuation continuation, int variant) {
      super(3, continuation);
      this.variant = variant;
      this.preferences = preferences;
   }

   @Override
   public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
      // The copy's variant is 0, 1 or 2, and any variant other than 0 or 1 maps to 2, so variant 7
      // creates a copy with variant 2.
      var index = 0;
      // The callback and view are cast but not used; an argument of the wrong type throws
      // ClassCastException.
      LauncherCallback callback = (LauncherCallback) firstArg;
      View view = (View) secondArg;
      Continuation continuation = (Continuation) thirdArg;
      switch (this.variant) {
         case 0: {
            PreferenceToggleAction2 action =
                  new PreferenceToggleAction2(this.preferences, continuation, index);
            Unit unit = Unit.INSTANCE;
            // The toggle has finished before invoke returns, because every branch of invokeSuspend
            // returns Unit without suspending.
            action.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            index = 1;
            PreferenceToggleAction2 action =
                  new PreferenceToggleAction2(this.preferences, continuation, index);
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
         }
         default: {
            index = 2;
            PreferenceToggleAction2 action =
                  new PreferenceToggleAction2(this.preferences, continuation, index);
            Unit unit = Unit.INSTANCE;
            action.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Variants 0 and 1 pass false as the third argument and variant 2 passes true; the fourth
      // argument is false in every branch.
      switch (this.variant) {
         case 0: {
            // Each branch rethrows a failed resume result before it touches the preferences.
            ResultUtils.throwOnFailure(result);
            StringResolver.togglePreference(
                  this.preferences,
                  "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN",
                  false,
                  false);
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 1: {
            ResultUtils.throwOnFailure(result);
            StringResolver.togglePreference(
                  this.preferences, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false, false);
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         default: {
            ResultUtils.throwOnFailure(result);
            StringResolver.togglePreference(
                  this.preferences,
                  "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN",
                  true,
                  false);
            Unit unit = Unit.INSTANCE;
            return unit;
         }
      }
   }
}

/*
 * Resumption state for SettingsPrefs.loadSettings: invokeSuspend records the resumed value and
 * calls loadSettings again with this continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ChannelCoroutine extends BaseContinuation {
   public final SettingsPrefs scope;
   public AppInfo owner;
   public Object result;
   public int label;

   public ChannelCoroutine(SettingsPrefs settingsPrefs, Continuation continuation) {
      super(continuation);
      this.scope = settingsPrefs;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets only the sign bit; the lower 31 bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.scope.loadSettings(null, this);
   }
}

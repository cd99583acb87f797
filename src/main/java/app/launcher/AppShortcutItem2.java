package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Item for an installed application; takes its label and details target from the ApplicationInfo.
 */
public final class AppShortcutItem2 extends AppShortcutBase {
   public final ApplicationInfo applicationInfo;
   public final PackageManager packageManager;

   public AppShortcutItem2(ApplicationInfo applicationInfo, PackageManager packageManager, UserHandle userHandle, ItemComponents itemComponents, BuilderContext builderContext) {
      // The details target is keyed by package and user, so one package gets one target per
      // profile.
      AppDetailsTarget detailsTarget = new AppDetailsTarget(applicationInfo.packageName, userHandle);
      CharSequence label = applicationInfo.loadLabel(packageManager);
      // The normalized label is used as the display text and also to split the label and choose
      // the icon.
      String normalizeText = TextHelper.normalize(label);
      // Each instance takes the next value from the shared counter, so ids differ among items
      // built in this process.
      int id = AppShortcutBase.idCounter.getAndIncrement();
      InstanceIdentifier instanceIdentifier = new InstanceIdentifier(id, 8);
      // The builder context must be a Receiver or this cast throws.
      Receiver receiver = (Receiver) builderContext;
      super(detailsTarget, instanceIdentifier, normalizeText, receiver.splitLabel(normalizeText),
            new ItemIcon(receiver.getIconFor(normalizeText)), null, itemComponents);
      this.applicationInfo = applicationInfo;
      this.packageManager = packageManager;
   }

   @Override
   public final Object loadIconInternal(Context context, boolean reload, Continuation continuation) {
      // Loads the icon through LoadIconBlock using the shared dispatcher and this continuation.
      return BuildersKt.withContext(Dispatchers.getIO(),
            new LoadIconBlock(this, context, reload, null), continuation);
   }
}

/*
 * Represents an installed application as a launcher item. The label is loaded from the
 * PackageManager and sanitized. The builder context then splits and masks it before the base class
 * is set up. Icon loading runs on the IO dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class AppShortcutItem2 extends AppShortcutBase {
   public final ApplicationInfo applicationInfo;
   public final PackageManager packageManager;

   public AppShortcutItem2(ApplicationInfo applicationInfo, PackageManager packageManager, UserHandle userHandle, ItemComponents itemComponents, BuilderContext builderContext) {
      // builderContext must also be a LabelSplitter, or the cast throws ClassCastException. The
      // sanitized label is computed once, so the stored text, split and mask all come from the
      // same string.
      this(applicationInfo, packageManager, itemComponents,
            new AppDetailsTarget(applicationInfo.packageName, userHandle),
            LabelUtils.sanitize(applicationInfo.loadLabel(packageManager).toString()),
            (LabelSplitter) builderContext);
   }

   private AppShortcutItem2(ApplicationInfo applicationInfo, PackageManager packageManager, ItemComponents itemComponents, AppDetailsTarget detailsTarget, String normalizeText, LabelSplitter receiver) {
      // Each instance takes the next value from the shared static idCounter as part of its
      // identifier.
      super(detailsTarget, new InstanceIdentifier(AppShortcutBase.idCounter.getAndIncrement(), 8), normalizeText, receiver.split(normalizeText),
            new ValueWrapper(receiver.getMask(normalizeText)), null, itemComponents);
      this.applicationInfo = applicationInfo;
      this.packageManager = packageManager;
   }

   @Override
   public final Object loadIconInternal(Context context, boolean reload, Continuation continuation) {
      return BuildersKt.withContext(Dispatchers.getIO(),
            new LoadIconBlock(this, context, reload, null), continuation);
   }
}

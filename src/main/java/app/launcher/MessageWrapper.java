/*
 * Pairs an Android Message with the component reference it targets. It also holds a shared handler
 * that LazyFactory creates with mode 3 the first time it is accessed.
 */
package app.launcher;

import android.os.Message;
import kotlin.Lazy;

public final class MessageWrapper {
   public static final MessageWrapperCompanion Companion = new MessageWrapperCompanion();
   public static final Lazy defaultHandler;
   public final Message message;
   public final AppComponentRef target;

   public MessageWrapper(AppComponentRef target, Message message) {
      this.target = target;
      this.message = message;
   }

   static {
      int mode = 3;
      defaultHandler = LazyFactory.create(mode, ServiceFactory.handlerInitializer);
   }
}

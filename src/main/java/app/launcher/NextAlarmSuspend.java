/*
 * Suspend lambda that reads the system's next alarm-clock trigger time. It returns the time or
 * null without ever suspending. invoke builds a fresh copy through create and runs it at once with
 * Unit.
 */
package app.launcher;

import android.app.AlarmManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class NextAlarmSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AlarmOwner alarmOwner;

   public NextAlarmSuspend(AlarmOwner alarmOwner, Continuation continuation) {
      super(2, continuation);
      this.alarmOwner = alarmOwner;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((NextAlarmSuspend)this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine resumed with a failure, this rethrows it before any alarm lookup.
      ResultKt.throwOnFailure(result);
      AlarmManager.AlarmClockInfo nextAlarmClock = ((AlarmManager)this.alarmOwner.alarmManager.getValue()).getNextAlarmClock();
      Long triggerTime;
      if (nextAlarmClock != null) {
         long time = nextAlarmClock.getTriggerTime();
         // The value is boxed wall-clock milliseconds, as AlarmClockInfo.getTriggerTime reports
         // it. The result is null when no alarm clock is set.
         triggerTime = new Long(time);
      } else {
         triggerTime = null;
      }

      return triggerTime;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is ignored; only the alarm owner carries over to the new instance.
      return new NextAlarmSuspend(this.alarmOwner, continuation);
   }
}

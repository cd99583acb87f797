/*
 * Loads the device's calendar list as a coroutine body. invoke builds a fresh instance bound to
 * the given continuation and runs invokeSuspend, which queries the Calendars provider through the
 * settings' context and lets a LambdaDispatcher add each row to a list that is then returned. Rows
 * are sorted by account name, then display name, then id, so each account's calendars come
 * together.
 */
package app.launcher;

import android.content.ContentResolver;
import android.provider.CalendarContract;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class CalendarAccountsLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CalendarSettings contextHolder;

    public CalendarAccountsLoader(CalendarSettings usageTracker, Continuation continuation) {
        super(2, continuation);
        this.contextHolder = usageTracker;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        return ((CalendarAccountsLoader) create(scope, (Continuation) p1)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed value is rethrown before the provider is touched.
        ResultUtils.throwOnFailure(obj);
        ContentResolver contentResolver = this.contextHolder.context.getContentResolver();
        ArrayList accounts = new ArrayList();
        // The trailing _id key keeps the order stable when two calendars share both account and
        // display name.
        ContentQueryHelper.query(contentResolver, CalendarContract.Calendars.CONTENT_URI.buildUpon().build(), CalendarSettings.PROJECTION, "account_name ASC, calendar_displayName ASC, _id ASC", new LambdaDispatcher(8, accounts));
        return accounts;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CalendarAccountsLoader(this.contextHolder, continuation);
    }
}

/*
 * Keeps the coroutine state for NotificationService.fetch. Each resume stores the value and
 * re-enters fetch with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import app.launcher.z1x8LAllF4GopYXEqhT;

public final class NotificationFetchContinuation extends z1x8LAllF4GopYXEqhT {
    public Object result;
    public int label;
    public NotificationService owner;
    public IconEditor context;
    public final NotificationService service;

    public NotificationFetchContinuation(NotificationService notificationService, Continuation continuation) {
        super(continuation);
        this.service = notificationService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks a resumption, so fetch reuses this frame instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetch(null, this);
    }
}

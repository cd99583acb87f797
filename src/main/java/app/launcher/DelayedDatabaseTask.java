/*
 * Queues one write on the database of a HandlerDispatcher when run. It opens a session on that
 * database's writer and passes it a task carrying name, interval and delay. Type 0 queues a
 * WriteTask with code 1008, and any other type queues an UpdateTask with code 1016. target must be
 * a HandlerDispatcher, or run throws a ClassCastException.
 */
package app.launcher;

public final class DelayedDatabaseTask implements Runnable {
    public final int type;
    public final Object target;
    public final String name;
    public final long delayMillis;
    public final long intervalMillis;

    public DelayedDatabaseTask(Object target, String name, long delayMillis, long intervalMillis, int type) {
        this.type = type;
        this.target = target;
        this.name = name;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int type = this.type;

        HandlerDispatcher h = (HandlerDispatcher) target;
        h.getClass();

        // Both tasks receive intervalMillis before delayMillis, the reverse of this constructor's
        // order.
        switch (type) {
            case 0:
                int sdkInt = DeviceInfo.sdkInt;
                SqlWriter ctx = h.listener.database.writer;
                SqlSession session = ctx.openSession();
                ctx.execute(session, 1008, new WriteTask(session, name, intervalMillis, delayMillis));
                break;
            default:
                int sdkInt2 = DeviceInfo.sdkInt;
                SqlWriter ctx2 = h.listener.database.writer;
                SqlSession session2 = ctx2.openSession();
                ctx2.execute(session2, 1016, new UpdateTask(session2, name, intervalMillis, delayMillis));
                break;
        }
    }
}

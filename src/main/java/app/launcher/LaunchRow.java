package app.launcher;

/**
 * One launch from the Oc table (LaunchDao.queryRange): the launched item (item_id, item_type as an
 * InstanceIdentifier: type 0 an App row, 2 a Shortcut row) and when it was launched (date).
 */
public final class LaunchRow {
    public final InstanceIdentifier identifier;
    public final long time;

    public LaunchRow(InstanceIdentifier identifier, long time) {
        this.identifier = identifier;
        this.time = time;
    }
}

package app.launcher;

/**
 * What every notification row of the batched-notifications list binds with (AppointmentItem's
 * DisplayProfile, DeviceService, UserProfileManager and Marker2, in its constructor's order).
 */
public final class ExpandConfig {
    public final DisplayProfile config;
    public final DeviceService store;
    public final UserProfileManager channel;
    public final Marker2 style;

    public ExpandConfig(DisplayProfile config, DeviceService store, UserProfileManager channel, Marker2 style) {
        this.config = config;
        this.store = store;
        this.channel = channel;
        this.style = style;
    }
}

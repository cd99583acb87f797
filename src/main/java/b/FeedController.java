package b;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class FeedController {
    public FeedController(FeedSource feedSource, WidgetHost widgetHost, FeedCache feedCache, PackageMonitor packageMonitor, ProStatus proStatus, MediaSessionMonitor mediaSessionMonitor, CalendarReader calendarReader, WeatherProvider weatherProvider, NotificationListenerState notificationListenerState, FeedSettings feedSettings, EventTracker eventTracker, FeedRenderer feedRenderer, RemoteConfig remoteConfig) {
    }
}

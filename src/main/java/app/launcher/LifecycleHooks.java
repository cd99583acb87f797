package app.launcher;

/** The lifecycle hooks that ForwardingListener implements. */
public interface LifecycleHooks {
    void onCreate();

    void onStart();

    void onPause();

    void onDestroy();
}

package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlinx.serialization.json.Json;

/**
 * The launcher's backend client (Koin: ServiceFactory4 case 25, also bound as HomeStore). Built
 * without any network traffic; callers ask it whether the device is online and use its
 * ConnectivityManager to wait for a network (NetworkWaitTask).
 */
public final class ConnectionChecker implements HomeStore, Wizard {
    public final Context context;
    public final Json json;
    public final Marker14 launcherManager;
    public final RemoteConfig remoteConfig;
    private ConnectivityManager connectivity;

    public ConnectionChecker(Context context, Json json, Marker14 launcherManager, RemoteConfig remoteConfig) {
        this.context = context;
        this.json = json;
        this.launcherManager = launcherManager;
        this.remoteConfig = remoteConfig;
    }

    public final ConnectivityManager getConnectivityManager() {
        if (this.connectivity == null) {
            this.connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return this.connectivity;
    }

    /** Kotlin callers' name for getConnectivityManager(). */
    public final ConnectivityManager connectivityManager() {
        return getConnectivityManager();
    }

    /** WebSearchSuggestions' name for getConnectivityManager() (it asks whether the active network is metered). */
    public final ConnectivityManager activeNetwork() {
        return getConnectivityManager();
    }

    /** True when the active network offers internet access (what NetworkWaitTask waits for). */
    public final boolean isConnected() {
        ConnectivityManager manager = getConnectivityManager();
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private okhttp3.OkHttpClient httpClient;

    /** The HTTP client backend calls go through (NetworkClient), made on first use. */
    public final synchronized okhttp3.OkHttpClient getHttpClient() {
        if (this.httpClient == null) {
            this.httpClient = new okhttp3.OkHttpClient();
        }
        return this.httpClient;
    }

    /**
     * Sends request on the calling thread and reads the answer with parser, a refused one with options
     * (NetworkClient.execute);
     * a ServerConnectionException passes through unchecked, as from Kotlin (TakeoutRequestSender
     * runs this as its coroutine body on the IO dispatcher).
     */
    public final Object request(okhttp3.Request request, ResponseParser parser, RequestOptions options) {
        return BackendCalls.executeUnchecked(this, request, parser, options);
    }

    /** The connection check FontAddAction 5 runs (GUESS: its result is not read; same test as isConnected). */
    public final boolean check() {
        return isConnected();
    }

    /** Waits for a network with internet access (NetworkWaitTask); WeatherFetchCoroutine waits so before a retry. */
    @Override
    public final Object waitForNetwork(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return NetworkWaitTaskKt.NetworkWaitTask(this, continuation);
    }

    /** ActionLambda 21's step of a purchase overlay: which flow it moved on is not in the sources. */
    @Override
    public final void advance() {
        throw new UnsupportedOperationException("The purchase overlay's flow is not in the sources");
    }
}

package app.launcher;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The purchase screen's sheet for NoConnectionEvent: the device is offline. Shows the no-network
 * title and description and, where the system has a connectivity panel
 * (FeatureFlags.showNetworkSettingsButton), a button that opens the network settings. While shown
 * it listens for the network; once the device is online the flow starts over from its first sheet.
 */
public final class NoNetworkDialog extends PurchaseSimpleSheet {

    public NoNetworkDialog(PurchaseListener activity, PurchaseScreenConfig screenConfig) {
        // 0x20: the message comes from the description resource; 0x80: no secondary button.
        super(activity, screenConfig, R.string.error_no_network_v2, R.string.error_no_network_description, null,
                FeatureFlags.showNetworkSettingsButton
                        ? new DataHolder(R.string.error_no_network_button, OpenNetworkSettings.INSTANCE, 10) : null,
                null, true, 0x20 | 0x80);
    }

    /** Listens for the network while the sheet is shown; null before bindContent and after it left. */
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public void bindContent() {
        super.bindContent();
        ConnectivityManager connectivity = host.getSystemService(ConnectivityManager.class);
        if (connectivity == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Back online: the flow starts over from the first sheet, on the main thread.
                host.runOnUiThread(() -> {
                    LauncherOwner controller = animationSpec;
                    if (controller != null && controller.purchaseState instanceof NoConnectionEvent) {
                        controller.setPurchaseState(new PurchaseRequest(controller.purchaseOffers, controller.account));
                    }
                });
            }
        };
        try {
            connectivity.registerDefaultNetworkCallback(networkCallback);
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the sheet cannot listen; it stays until the user acts.
            networkCallback = null;
        }
    }

    @Override
    public Object startEntryAnimation(Continuation continuation) {
        return resume(continuation);
    }

    /** The sheet leaves: it stops listening for the network, then slides out as every sheet does. */
    public final Object resume(Continuation continuation) {
        ConnectivityManager.NetworkCallback callback = networkCallback;
        networkCallback = null;
        if (callback != null) {
            ConnectivityManager connectivity = host.getSystemService(ConnectivityManager.class);
            if (connectivity != null) {
                connectivity.unregisterNetworkCallback(callback);
            }
        }
        return super.startEntryAnimation(continuation);
    }

    /** Opens the internet connectivity panel (API 29+), else the wireless settings. */
    public static final class OpenNetworkSettings extends LambdaBase implements Function2 {
        public static final OpenNetworkSettings INSTANCE = new OpenNetworkSettings();

        private OpenNetworkSettings() {
            super(2);
        }

        @Override
        public Object invoke(Object overlay, Object view) {
            Intent intent = new Intent(Build.VERSION.SDK_INT >= 29
                    ? Settings.Panel.ACTION_INTERNET_CONNECTIVITY : Settings.ACTION_WIRELESS_SETTINGS);
            ActivityLauncher.launch(((PurchaseOverlayBase) overlay).host, intent, (View) view);
            return Unit.INSTANCE;
        }
    }
}

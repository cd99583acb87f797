package app.launcher;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * The search settings' Sesame row (SearchSettingsBuilder 1): whatever the switch shows, a tap opens
 * the Sesame integration sheet (SesameIntegrationAction), whose buttons turn the integration on or
 * off. isSesameOn is the state the row was built with; the sheet reads Sesame as active when the
 * bridge is linked (a linked Sesame app holds its permission).
 */
public final class SesameToggle extends LambdaBase implements ActionFunction {
    public final SearchViewModel host;
    public final boolean isSesameOn;

    public SesameToggle(SearchViewModel host, boolean isSesameOn) {
        super(3);
        this.host = host;
        this.isSesameOn = isSesameOn;
    }

    @Override
    public final Object invoke(Object context, Object view, Object checked) {
        boolean linked = SesameFrontend.isConnected();
        host.dispatcher.showAlert(new SesameIntegrationAction((Sdk) host.sdk, linked, isSesameOn, linked,
                new WeakReference(((ActionContext) context).context)));
        return Unit.INSTANCE;
    }
}

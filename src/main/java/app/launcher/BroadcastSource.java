/*
 * Presenter holding an application context, a label engine and a receiver map; its list goes to
 * the base presenter, and each flow it returns wraps a collector bound to this instance.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;

public final class BroadcastSource extends BaseWidgetPresenter {
    public static final Companion2 Companion = new Companion2();
    public final Context appContext;
    public final BuilderContext source;
    public final Map receivers;


    public BroadcastSource(Context appcontext, BuilderContext bcuilderContext, LinkedHashMap linkedHashMap, ArrayList arrayList) {
        super(arrayList);
        this.appContext = appcontext;
        this.source = bcuilderContext;
        this.receivers = linkedHashMap;
    }

    @Override
    public final Flow createFlow() {
        // Fresh collector and wrapper objects are built on every call rather than shared.
        FlowCollector2 flowCollector = new FlowCollector2(this, null);
        return new SuspendDelegate(2, flowCollector);
    }
}

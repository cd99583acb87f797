package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.SparseArray;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Reflection;

/**
 * The home screen's app widget host: WidgetBinder hands widget views out of the newest live host
 * (findView, deleteAppWidgetId). The host makes each widget's view as a ResizableWidgetHostView
 * and keeps it by widget id, so a rebound row finds its view again (WidgetViewHolder); while the
 * host is not listening, WidgetViewHolder stores a placeholder view (NoOpAppWidget) there itself.
 */
public class ActionResolver extends AppWidgetHost {
    /** The views made or stored so far, by widget id. */
    public final SparseArray<ResizableWidgetHostView> views = new SparseArray<>();
    /** Whether the host listens for widget updates (between the activity's onStart and onStop). */
    public boolean isListening;

    public ActionResolver(Context context, int hostId) {
        super(context, hostId);
        // The newest host is the one the widget binder allocates ids from and hands views out of.
        ((WidgetBinder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null)).addHost(this);
    }

    public final ResizableWidgetHostView findView(int appWidgetId) {
        return views.get(appWidgetId);
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        ResizableWidgetHostView view = new ResizableWidgetHostView(context);
        views.put(appWidgetId, view);
        return view;
    }

    @Override
    public void startListening() {
        super.startListening();
        isListening = true;
    }

    @Override
    public void stopListening() {
        isListening = false;
        super.stopListening();
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        views.remove(appWidgetId);
        super.deleteAppWidgetId(appWidgetId);
    }
}

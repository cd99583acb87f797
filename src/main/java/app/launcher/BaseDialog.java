package app.launcher;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A full-screen dialog drawn over an activity (FirstStartDialog): the activity (its host, context
 * and lifecycle), the value it was opened with (argument; the first-start session), the services
 * bundle, an inflater and the activity's container its views go into, and a scope that lives until
 * destroy(). inflateLayout() puts getLayoutRes()'s layout on top of the container and calls
 * onGlobalLayout once, after its first layout.
 */
public abstract class BaseDialog implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity2 activity;
    public final BaseActivity2 context;
    public final Object argument;
    public final Payload payload;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final CoroutineScope scope;
    private ViewGroup root;

    protected BaseDialog(BaseActivity2 activity, Object argument, Payload payload) {
        this.activity = activity;
        this.context = activity;
        this.argument = argument;
        this.payload = payload;
        this.inflater = LayoutInflater.from(activity);
        this.container = activity.getContainer();
        this.scope = ChildScopes.mainChildScope(LifecycleOwnerKt.getLifecycleScope(activity));
    }

    /** The layout the dialog shows. */
    public abstract int getLayoutRes();

    /** Inflates the layout, adds it on top of the container and waits for its first layout. */
    public final ViewGroup inflateLayout() {
        ViewGroup view = (ViewGroup) inflater.inflate(getLayoutRes(), container, false);
        container.addView(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.root = view;
        return view;
    }

    /** The dialog's first layout; later layouts do not call it again. */
    @Override
    public void onGlobalLayout() {
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Closes the dialog: its scope is cancelled. Its views stay in the container for the subclass
     * to take away (FirstStartDialog slides them out and removes them when the animation ends).
     */
    public void destroy() {
        CoroutineScopeKt.cancel(scope, null);
    }
}

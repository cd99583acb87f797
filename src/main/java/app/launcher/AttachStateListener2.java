/*
 * Waits for a view to be attached before asking for insets. On attach, the listener removes
 * itself, so it acts once per registration. It then requests insets, directly when variant is 0
 * and through ViewAttachHelper otherwise; detach does nothing.
 */
package app.launcher;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final int variant;

    public AttachStateListener2(int i) {
        this.variant = i;
    }

    private void onAttachedIgnored(View view) {
    }

    private void onDetachedIgnored(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.variant) {
            case 0:
                // Removing itself first keeps later attaches of the same view from repeating the
                // request.
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap viewMap = ViewRegistry.viewMap;
                ViewAttachHelper.requestApplyInsets(view);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.variant;
    }
}

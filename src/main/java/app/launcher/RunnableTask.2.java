/*
 * Runnable whose run() picks one action from type, fixed at construction, applied to target with
 * the integer argument. Type 0 sets a slider's selected index. Type 1 makes a category map's
 * network client load a value. Type 2 calls onShow or onHide on a copied callback list. Type 3
 * passes the value to a recycler view call. Type 4 passes it to cancel on a service field. Any
 * other type calls IndexedAction.apply.
 */
package app.launcher;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;
import androidx.core.util.Preconditions;

public final class RunnableTask implements Runnable {
    public final Object target;
    public int argument;
    public final int type;

    public RunnableTask(ResizeSliderHolder sliderHolder) {
        this.type = 0;
        this.target = sliderHolder;
        // The index starts at -1; argument is mutable, so the value set before the task runs is
        // the one applied.
        this.argument = -1;
    }

    public RunnableTask(Object target, int argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public RunnableTask(List<InitCallback> callbacks, int delay, Throwable error) {
        this.type = 2;
        Preconditions.checkNotNull(callbacks, "initCallbacks cannot be null");
        // Copying means later changes to the caller's list don't change which callbacks run.
        this.target = new ArrayList(callbacks);
        this.argument = delay;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ResizeSliderHolder) this.target).sliderView.setSelectedIndex(this.argument, 4);
                return;
            case 1:
                NetworkClient networkClient = (NetworkClient) ((CategoryMap) this.target).networkClient;
                // With no client, the task does nothing.
                if (networkClient != null) {
                    networkClient.load(this.argument);
                    return;
                }
                return;
            case 2:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i = 0;
                // An argument of 1 selects onHide for every callback; any other value, including
                // 0, selects onShow.
                if (this.argument != 1) {
                    for (; i < size; i++) {
                        ((InitCallback) arrayList.get(i)).onShow();
                    }
                    return;
                }
                while (i < size) {
                    ((InitCallback) arrayList.get(i)).onHide();
                    i++;
                }
                return;
            case 3:
                ((GridAdapterHost) this.target).recyclerView.rfLacYcONAqUMLH2MrSVVC3hzZq(this.argument);
                return;
            case 4:
                ((SystemForegroundService) this.target).z3TmscmEfNao52NO15G.cancel(this.argument);
                return;
            default:
                ((IndexedAction) this.target).apply(this.argument);
                return;
        }
    }
}

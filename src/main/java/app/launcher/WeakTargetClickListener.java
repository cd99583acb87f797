/*
 * Click listener that acts on a WeakTargetHolder in one of two ways chosen by kind: it either
 * launches an action or dispatches a dialog action.
 */
package app.launcher;

import android.view.View;

public final class WeakTargetClickListener implements View.OnClickListener {
    public final int kind;
    public final WeakTargetHolder holder;

    public WeakTargetClickListener(WeakTargetHolder weakTargetHolder, int i) {
        this.kind = i;
        this.holder = weakTargetHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 wraps the holder in a WeakTargetAction and hands it to the holder's action
            // runner.
            case 0:
                WeakTargetHolder weakTargetHolder = this.holder;
                WeakTargetAction weakTargetAction = new WeakTargetAction(weakTargetHolder);
                ((ActionProvider) weakTargetHolder.actionRunner).launch(weakTargetAction);
                return;
            // Any other kind reads the unit provider's isActive state at click time and dispatches
            // a DialogAction built from that state and the holder.
            default:
                WeakTargetHolder weakTargetHolder2 = this.holder;
                DialogAction dialogAction = new DialogAction(((TemperatureUnitProvider) weakTargetHolder2.unitProvider).isActive(), weakTargetHolder2, 6);
                ((TaskDispatcher) weakTargetHolder2.dispatcher).dispatch(dialogAction);
                return;
        }
    }
}

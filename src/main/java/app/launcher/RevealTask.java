package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the home list, which HomeRecyclerController builds hidden, and turns its item animations
 * on. A delayed reveal (the screen did not start on HOME with the initial animation) shows it at
 * once; otherwise it fades in.
 */
public final class RevealTask implements Runnable {
    public final boolean delayed;
    public final RecyclerView recyclerView;
    public final HomeRecyclerController controller;

    public RevealTask(boolean delayed, RecyclerView recyclerView, HomeRecyclerController controller) {
        this.delayed = delayed;
        this.recyclerView = recyclerView;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (delayed) {
            recyclerView.setAlpha(1.0f);
        } else {
            recyclerView.animate().alpha(1.0f).setDuration(250L).start();
        }
        controller.setItemAnimationEnabled(true);
    }
}

package app.launcher;

import android.view.View;

/**
 * A dialog's content preview (ActionLambda's default case: the dialog's content layout is handed
 * to PreviewItemTask in the dialog's scope). No dialog of the tree builds that case yet.
 */
public abstract class PreviewItem {
    /** Fills the preview views of the dialog's content layout. */
    public abstract void bind(View content, LauncherCallback dialog);
}

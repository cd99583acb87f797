package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A dialog card offering a download (ActionLambda 23): the card starts transparent with its
 * description and button hidden; DownloadCardTask lets the card fill them and fades it in. No
 * dialog of the tree builds case 23 yet.
 */
public abstract class DownloadCard {
    /** Sets the card's icon and title, and shows the description and button when it has them. */
    public abstract void bind(LauncherCallback dialog, ImageView icon, TextView title, TextView description,
            View button);
}

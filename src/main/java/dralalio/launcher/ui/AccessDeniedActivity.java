package dralalio.launcher.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.launcher.ClickDispatcher;
import dralalio.launcher.R;

/**
 * Tells that the launcher's access is denied, from its manifest entry. GUESS: nothing in the
 * sources starts it or says why access was denied; its one tie is the details tap
 * (ClickDispatcher 0), which writes what a support request needs into the details text.
 */
public final class AccessDeniedActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(R.string.access_denied);
        TextView details = new TextView(this);
        details.setId(R.id.access_denied_details);
        details.setText(R.string.access_denied_show_details);
        details.setOnClickListener(new ClickDispatcher(this, 0, details));
        layout.addView(message);
        layout.addView(details);
        setContentView(layout);
    }
}

/*
 * Handles clicks on two preference rows of a community settings screen, with the behavior fixed by
 * the kind given at construction. Kind 0 opens a system share chooser holding the app name and a
 * formatted link text. Any other kind opens a URI read from a string resource. Both paths take the
 * context and analytics tracker from the owning screen, log an event and report the click as
 * handled.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

import np.NPFog;

public final class ShareClickAction implements PrefDefinition.OnClickListener {

    public final int kind;
    public final CommunityPrefScreen owner;

    public ShareClickAction(CommunityPrefScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onClick(PrefItem preference, PrefViewHolder click) {
        // Only 0 selects sharing; every other value, negative ones included, takes the link
        // branch.
        switch (kind) {
            case 0:
                CommunityPrefScreen share = owner;
                SupportMailer helper = share.shareHelper;
                helper.getClass();

                Context ctx = share.context;
                String app_name = ctx.getString(R.string.niagara_launcher);
                String text = TextFormatter.format(ctx, R.string.concatenation_dot, 0, R.string.play_store_link, app_name, null, 18);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TITLE, app_name);
                intent.putExtra(Intent.EXTRA_TEXT, text);

                // The chooser lets the user pick the receiving app and uses the app name as its
                // title.
                ActivityLauncher.launch(ctx, Intent.createChooser(intent, app_name), null);
                AnalyticsLogger.logEvent(share.tracker, "pref_share");
                return true;
            default:
                CommunityPrefScreen prefs = owner;
                Context ctx2 = prefs.context;
                String uri = ctx2.getString(NPFog.d(2124031067));
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // Unlike the share chooser, this launch passes the clicked row's view along.
                ActivityLauncher.launch(ctx2, intent2, click.itemView);
                AnalyticsLogger.logEvent(prefs.tracker, "pref_twitter");
                return true;
        }
    }
}

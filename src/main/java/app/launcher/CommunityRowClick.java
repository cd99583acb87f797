package app.launcher;

import android.content.Intent;
import android.net.Uri;

import np.NPFog;

/**
 * A tap on a row of the settings' community section (CommunityPrefScreen). The Discord row opens its
 * link (as ContactMenuClickListener 0 does, whose click interface is not in the sources). The invite
 * and press-kit rows have their own listener (ActionClickListener), the plain share and Twitter rows
 * theirs (ShareClickAction); the other rows' actions (their links, rating, credits) are not in the
 * sources: their taps are left to the row's own onClick, which does nothing.
 */
public final class CommunityRowClick implements PrefDefinition.OnClickListener {
    public final CommunityPrefScreen screen;

    public CommunityRowClick(CommunityPrefScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        if (!"KEY_DISCORD".equals(preference.key)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(screen.context.getString(NPFog.d(2124030180))));
        ActivityLauncher.launch(screen.context, intent, holder != null ? holder.itemView : null);
        return true;
    }
}

/*
 * Decides whether to show a changelog notice and builds its card, serving only the CHANGELOG label
 * part. shouldShow compares the entry's version code with the one stored in preferences, and
 * createCard builds a dialog card whose action is an ActionLambda bound to this object.
 */
package app.launcher;

import dralalio.launcher.R;

public final class ChangelogRequirement implements ItemSource {
    public final LambdaDispatcher dispatcher;
    public final ChangelogController settings;
    public final ChangelogEntry versionInfo;

    public ChangelogRequirement(ChangelogController changelogController, ChangelogEntry changelogEntry, LambdaDispatcher lambdaDispatcher) {
        this.settings = changelogController;
        this.versionInfo = changelogEntry;
        this.dispatcher = lambdaDispatcher;
    }

    @Override
    public final NoticeCard createCard(LabelPart labelPart, DialogHost dialogHost) {
        // Any other label part throws IllegalArgumentException, here and in shouldShow.
        if (labelPart != LabelPart.CHANGELOG) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        DialogFactory dialogFactory = (DialogFactory) dialogHost.parent;
        return DialogFactory.createDialog(dialogFactory, dialogHost, R.string.changelog_niagara_launcher_updated_message, null, R.string.changelog_niagara_launcher_updated_button, null, this.versionInfo.iconRes, 0, new ActionLambda(8, this), 212);
    }

    @Override
    public final boolean shouldShow(LabelPart labelPart) {
        if (labelPart != LabelPart.CHANGELOG) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // With no stored value the default 1302 applies, so an entry with versionCode 1400 shows
        // and one with 1302 does not.
        return this.versionInfo.versionCode > this.settings.prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1302);
    }
}

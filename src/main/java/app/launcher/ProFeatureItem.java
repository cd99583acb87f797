package app.launcher;

/**
 * A Pro feature as the "Pro feature discovered" notice shows it (ThemeTaskLambda kind 7: the
 * notice's icon; kind 16 is the same notice built from the icon alone).
 */
public final class ProFeatureItem {
    /** The notice's icon (an IconSpec or what SurveySheet.setIcon takes). */
    public final Object icon;

    public ProFeatureItem(Object icon) {
        this.icon = icon;
    }
}

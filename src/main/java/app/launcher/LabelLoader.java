package app.launcher;

import android.content.pm.LauncherActivityInfo;

/**
 * Gives an App row the labels of its activity (AppInfoUpdateTask, when a custom label is taken
 * away): the label, its normalized form and its sort key, made by the label processor as for a
 * custom label.
 */
public final class LabelLoader {
    public final BuilderContext labelProcessor;

    public LabelLoader(BuilderContext labelProcessor) {
        this.labelProcessor = labelProcessor;
    }

    public void applyDefaultLabel(LauncherActivityInfo info, AppRow row) {
        CharSequence label = info.getLabel();
        String text = label != null ? label.toString() : row.packageName;
        LabelSplitter splitter = (LabelSplitter) labelProcessor;
        row.label = text;
        row.title = splitter.normalize((CharSequence) text);
        row.sectionLabel = splitter.toSortKey(text);
    }
}

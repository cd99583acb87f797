package app.launcher;

/**
 * What the icon editor's model is built from (IconEditor.dependencies; AppBootstrap hands each to
 * EditorModel in this order). Settings is the launcher's preferences; the other parts are set by
 * whoever provides them (none does in the tree yet), so they start empty.
 */
public final class EditorDependencies {
    public Object apps;
    public Object labels;
    public Object colors;
    public Object badges;
    public Object folders;
    public Object widgets;
    public Object themes;
    public Object fonts;
    public Object wallpapers;
    public Object shortcuts;
    public Object notifications;
    public Object usage;
    public Object search;
    public Object history;
    public Object settings;
    public Object permissions;
    public Object iconPacks;
    public Object shapes;
    public Object iconCache;
}

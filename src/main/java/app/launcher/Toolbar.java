package app.launcher;

/**
 * Koin type registered by DialogAction2 (panel 6) and handed by ServiceFactory4 to WidgetIdRef;
 * nothing is called through it. (ToolbarCollapseTask imports androidx's Toolbar, another class.)
 */
public interface Toolbar {
}

package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 0 (BindingOptions.LOCALE_MANAGER); IconPackObserver
 * receives it and casts it to IconShapeManager, the class that definition builds (IndexedInvoker 12).
 */
public interface Drawer {
}

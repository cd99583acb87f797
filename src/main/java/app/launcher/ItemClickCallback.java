package app.launcher;

/**
 * The tap callback a widget preview row hands itself to (WidgetPreviewBinder's listener, run with
 * the binder). No site builds one in the tree, so it is only the type its parameter names.
 */
public interface ItemClickCallback extends ValueTransform {
}

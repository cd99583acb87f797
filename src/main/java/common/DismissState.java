package common;

/** Sent instead of a DragProgress when an elastic drag went past the dismiss distance. */
public enum DismissState {
    DISMISS
}

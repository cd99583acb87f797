package app.launcher;

/** Marks a ContextViewHolder that binds one row type only (ContextViewHolder.isTypedHolder()). */
public interface TypedViewHolder {
}

package app.launcher;

/**
 * The second Koin secondary type bound by TypeFilterOp 6 (BindingOptions.REMOTE_CONFIG_MANAGER);
 * nothing in the code looks it up yet.
 */
public interface ItemKind6b {
}

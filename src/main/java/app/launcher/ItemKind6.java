package app.launcher;

/**
 * One of the two Koin secondary types bound by TypeFilterOp 6 (BindingOptions.REMOTE_CONFIG_MANAGER);
 * nothing in the code looks it up yet.
 */
public interface ItemKind6 {
}

package app.launcher;

/**
 * The argument of AppHelper's kind-29 constructor (AppHelper(HostConfig) is AppHelper(29)). Nothing
 * in the tree builds one or reads a member of it.
 */
public interface HostConfig {
}

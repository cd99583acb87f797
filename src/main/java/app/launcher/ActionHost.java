package app.launcher;

/** The host of BaseAction2 and DefaultBaseAction; no file reads a member of it. */
public class ActionHost {
}

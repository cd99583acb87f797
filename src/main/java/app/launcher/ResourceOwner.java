package app.launcher;

/** The owner a ScopedStateWrapper is made for; no file reads a member of it. */
public class ResourceOwner {
}

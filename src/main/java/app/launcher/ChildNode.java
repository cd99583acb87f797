package app.launcher;

/** The node whose children and visibility ChildProvider gives; no file reads a member of it. */
public class ChildNode {
}

package app.launcher;

/** The label that a MenuItemSource gives; no file reads a member of it. */
public class PipelineOptions {
}

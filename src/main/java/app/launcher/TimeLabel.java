package app.launcher;

/** A relative time shown beside a notification ("5m"); its label changes as time passes. */
public interface TimeLabel {
    CharSequence getLabel();
}

package app.launcher;

/** The card style a PreferenceBuilder is made with; no file reads a member of it. */
public class CardStyle {
}

package app.launcher;

/**
 * The Unicode category (Character.getType) of one character, as the word-boundary scan
 * (SwitchLambda3's default case) keeps it for the current and the previous character.
 */
public final class CharInfo {
    public byte type;
}

package app.launcher;

/**
 * The touches an arcade round is played with (ActionLambda 4 makes an ArcadeRenderer for one
 * scope and one input). Nothing in the tree builds one yet.
 */
public interface ArcadeInput {
}

package app.launcher;

/**
 * Where an arcade round is drawn (ActionLambda 4 makes an ArcadeRenderer for one scope and one
 * input). Nothing in the tree builds one yet.
 */
public interface ArcadeScope {
}

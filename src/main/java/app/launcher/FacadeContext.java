package app.launcher;

/**
 * The context a facade is asked for in (ActionLambda 17: it makes the facade from its captured
 * FacadeConfig whatever the context and request). Nothing in the tree builds one yet.
 */
public interface FacadeContext {
}

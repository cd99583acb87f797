package app.launcher;

/**
 * What a facade is asked for with (ActionLambda 17 ignores it: the facade comes from the captured
 * FacadeConfig). Nothing in the tree builds one yet.
 */
public interface FacadeRequest {
}

package app.launcher;

/** What a facade is made from (ActionLambda 17 captures one; FacadeFactory.create makes its facade). */
public interface FacadeConfig {
    /** Makes the facade this configuration describes. */
    Object create();
}

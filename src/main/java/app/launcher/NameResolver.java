package app.launcher;

/**
 * The search calculator as AppSearchItem (mode 0) reads it: the result of a typed expression, or
 * null when the query is not one. Calculator evaluates; Empty stands in when the calculator could
 * not be made (ServiceFactory3 13).
 */
public interface NameResolver {
    String resolve(String query);
}

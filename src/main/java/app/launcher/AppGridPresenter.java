package app.launcher;

/**
 * The name ActionKind registers the CacheableEntry binding under (ServiceFactory4 case 28): the
 * app-wide dialog stack, Navigator, which implements it.
 */
public interface AppGridPresenter {
}

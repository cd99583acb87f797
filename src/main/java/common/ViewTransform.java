package common;

/**
 * The argument of HomeActivity.nDq3Pr1eJJsqJDzfozOXuM; nothing else in the tree names it, so no
 * member of it is known.
 */
public interface ViewTransform {
}

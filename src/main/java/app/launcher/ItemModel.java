package app.launcher;

/**
 * An item of the project's typed list adapters: it names the layout it is shown with (also its
 * view type) and, for the adapter's diff, whether another item is the same entry and whether its
 * shown content is unchanged.
 */
public interface ItemModel {
    int getLayoutId();

    boolean areItemsTheSame(Object other);

    boolean areContentsTheSame(Object other);
}

package app.launcher;

import android.content.res.Resources;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/**
 * The favourites list dialog (ItemActionHandler opens it after the options sheet adds its item to
 * the favourites, types 7/11/10): an entry of the dialog stack over the list of items, with the
 * item to show first (null: the top of the list).
 */
public final class ItemListDialog extends BaseTitleProcessor {
    public final Object selected;
    public final Resources resources;
    public final Object itemRepository;
    public final Object itemStore;

    public ItemListDialog(Object selected, Resources resources, Object itemRepository, Object itemStore) {
        this.selected = selected;
        this.resources = resources;
        this.itemRepository = itemRepository;
        this.itemStore = itemStore;
    }

    @Override
    public Object resolveTitle(NavigationHost label, Continuation<? super LinkHandler> continuation) {
        // The favourites editor (the home menu's, IndexedAction 1), built from what IconEditor holds.
        EditListFactory factory = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .<IconEditor>get(JvmClassMappingKt.getKotlinClass(IconEditor.class), null, null).factory;
        return new AppListScreen(label, this, new EditAction(null, factory.source, factory.store, factory.screen));
    }

    /** What the navigator builds the list dialog with (Navigator.dependencies). */
    public static final class Dependencies {
        public final Resources resources;
        // GUESS: the favourites' repository and store are not in the sources; null until wired.
        public Object itemRepository;
        public Object itemStore;

        public Dependencies(Resources resources) {
            this.resources = resources;
        }
    }
}

package app.launcher;

/**
 * Opens the widget editor (move and resize) for the options sheet's widget (ItemActionHandler
 * types 21/22, posted with TextFormatter.postLater once the tap is handled): its resize.
 */
public final class EditorBindJob implements Runnable {
    public final Navigator navigator;
    public final Object iconCache;
    public final Object labelStore;
    public final Object itemRepository;
    public final OptionsHost optionsHost;

    public EditorBindJob(Navigator navigator, Object iconCache, Object labelStore, Object itemRepository,
            OptionsHost optionsHost) {
        this.navigator = navigator;
        this.iconCache = iconCache;
        this.labelStore = labelStore;
        this.itemRepository = itemRepository;
        this.optionsHost = optionsHost;
    }

    @Override
    public void run() {
        // The sheet closes so the home screen (where the widget is edited) shows; the sheet's
        // widget is resized there (WidgetResizeSheet: the pop-up's resize slider).
        BaseTitleProcessor sheet = navigator.getTopEntry();
        navigator.dismiss(null, false, null);
        if (sheet instanceof FragmentArgs && ((FragmentArgs) sheet).itemState.getItem() instanceof AppUsageEntry) {
            WidgetResizeSheet.show((AppUsageEntry) ((FragmentArgs) sheet).itemState.getItem());
        }
    }

    /** What the options sheet builds the editor job with (AppOptionsBuilder.editorDependencies). */
    public static final class Dependencies {
        // GUESS: the editor's icon cache, label store and item repository are not in the sources.
        public Object iconCache;
        public Object labelStore;
        public Object itemRepository;
        public final OptionsHost optionsHost;

        public Dependencies(OptionsHost optionsHost) {
            this.optionsHost = optionsHost;
        }
    }
}

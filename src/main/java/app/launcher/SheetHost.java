package app.launcher;

/** Shows a built options sheet (DialogBuilder.show hands the builder to it). */
public interface SheetHost {

    void showSheet(DialogBuilder builder);
}

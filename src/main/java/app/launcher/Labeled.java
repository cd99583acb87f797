package app.launcher;

/** A resource with a label text (ResourceLabel.getLabel). */
public interface Labeled {
    String labelText();
}

/*
 * Abstract path transform; subclasses apply a Matrix to a Path, each instance holding its own
 * Matrix.
 */
package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}

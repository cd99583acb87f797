package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import dralalio.launcher.util.FileSaver;

import java.io.File;

import kotlin.Unit;

/**
 * Saves a picture of the home screen (HomeSaveAnimationLambda, run by ClickHandler kind 1): the
 * view is drawn into a bitmap and written as a PNG into the shared Pictures folder, or into the
 * app's own pictures folder where FeatureFlags.picturesFolder is off. The lambda shows where it
 * went and hands a failed save to variant.
 */
public final class HomeScreenshotSaver {
    public final Context context;
    public final Listener variant;

    public HomeScreenshotSaver(Context context, Listener variant) {
        this.context = context;
        this.variant = variant;
    }

    public final File saveFile(View view) throws FileSaver.FileSaveException {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new FileSaver.FileSaveException(1, null, "Nothing to draw");
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String name = "home_" + System.currentTimeMillis() + ".png";
        try {
            return FeatureFlags.picturesFolder
                    ? FileSaver.save(context, name, FileSaver.FOLDER_PICTURES, "image/png", null, null, out -> {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        return Unit.INSTANCE;
                    })
                    : FileSaver.save(context, name, FileSaver.FOLDER_APP, "image/png", Environment.DIRECTORY_PICTURES, null, out -> {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        return Unit.INSTANCE;
                    });
        } finally {
            bitmap.recycle();
        }
    }

    /** Told of a save's outcome: the error, or the saved file. */
    public interface Listener {
        void onResult(Throwable error, File file);
    }
}

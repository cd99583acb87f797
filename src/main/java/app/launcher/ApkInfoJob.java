/*
 * Copies an installed app's APK file into the cache and offers it through a share chooser. It runs
 * as a coroutine block: invoke ignores its scope and completion arguments and takes the context,
 * package name and title from the builder. It returns Unit whether or not the share started.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The options sheet's "export APK" (ItemActionHandler 39): copies the app's APK into the cache
 * (cache/apk/, which the launcher's FileProvider must serve) and offers it to the share sheet, as
 * the backup share does. A failed copy goes to the crash reporter.
 */
public final class ApkInfoJob implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder builder;
    public final File apkFile;

    /**
     * The continuation argument is not kept.
     */
    public ApkInfoJob(AppOptionsBuilder builder, File apkFile, Continuation continuation) {
        this.builder = builder;
        this.apkFile = apkFile;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Context context = builder.context;
        try {
            File dir = new File(context.getCacheDir(), "apk");
            // An existing folder is reused; if mkdirs fails and the folder still does not exist,
            // the job ends in the catch below.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // The copy is named after the item's package, so exporting the same app again
            // overwrites the earlier copy.
            File copy = new File(dir, builder.editSet.itemContext.packageName + ".apk");
            try (InputStream in = new FileInputStream(apkFile); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                // Copies 64 KiB at a time until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // paths, and the catch treats it like an I/O failure.
            Uri uri = FileProvider.getUriForFile(context, "dralalio.launcher.fileprovider", copy);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("application/vnd.android.package-archive");
            send.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the receiving app open the content URI.
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(send, builder.editSet.title);
            // NEW_TASK is required because the context may not be an activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityLauncher.startSafely(context, chooser, null);
        } catch (IOException | IllegalArgumentException e) {
            // With no reporter, the failure is dropped and nothing is shown.
            if (builder.errorReporter != null) {
                builder.errorReporter.report(e, null);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Fetches a local file as a request on the default file system and guesses its MIME type from the
 * file name's extension.
 */
package app.launcher;

import android.webkit.MimeTypeMap;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class FileMimeFetcher implements FetchSource {
   public final File file;

   public FileMimeFetcher(File file) {
      this.file = file;
   }

   @Override
   public final Object fetch(Continuation continuation) {
      String separator = FilePath.DIRECTORY_SEPARATOR;
      File file = this.file;
      FilePath path = PathFactory.toPath(file);
      FileSystem fileSystem = FileSystems.DEFAULT;
      FileRequest request = new FileRequest(path, fileSystem, null, null);
      // Takes the text after the last dot; "clip.mp4" gives "mp4", and a name without a dot gives
      // an empty extension. MimeTypeMap returns null for extensions it does not know.
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringsKt.substringAfterLast(file.getName(), '.', ""));
      return new FetchResult(request, mimeType, 3);
   }
}

/*
 * Keeps a final File given at construction; subclasses define getFile.
 */
package app.launcher;

import java.io.File;

public abstract class BaseFileStore {
   public final File file;

   public BaseFileStore(File file) {
      this.file = file;
   }

   public abstract File getFile();
}

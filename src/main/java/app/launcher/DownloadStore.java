/*
 * Declares the operations of a download-record store, from loading into a HashMap and SparseArray
 * to bulk and single-record writes and clearing; the map-based ones may throw IOException.
 */
package app.launcher;

import android.util.SparseArray;

import androidx.media3.database.DatabaseIOException;

import java.io.IOException;
import java.util.HashMap;

public interface DownloadStore {
   
   boolean hasStoredData() throws DatabaseIOException;
   
   void load(HashMap map, SparseArray sparseArray) throws IOException;
   
   void putActions(HashMap map) throws IOException;
   
   void putStates(HashMap map) throws IOException;
   
   void put(DownloadRecord record);
   void setDownloadState(DownloadRecord record, boolean firstTime);
   void deleteBefore(long sinceUnloadTimestamp);
   void clearAll() throws DatabaseIOException;
}

/*
 * Keeps the suspended state of WallpaperCollectionActivity.loadCollection across suspension
 * points: the label, plus fields for saved locals that include a ServerConnectionException, a
 * WallpaperSource and a List.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class WallpaperLoadContinuation extends ContinuationBase {
   public Object L$0;
   public int label;
   public Object L$1;
   public ServerConnectionException L$2;
   public Object result;
   public WallpaperCollectionActivity L$3;
   public WallpaperSource L$4;
   public List L$5;
   public final WallpaperCollectionActivity activity;

   public WallpaperLoadContinuation(WallpaperCollectionActivity activity, Continuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set, and loadCollection is re-entered with this same object,
      // whose fields carry the saved state.
      this.label |= Integer.MIN_VALUE;
      return WallpaperCollectionActivity.loadCollection(this.activity, this);
   }
}

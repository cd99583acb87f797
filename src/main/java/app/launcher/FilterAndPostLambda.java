/*
 * Handles two wallpaper-section callbacks for WallpaperCollectionAdapter, picked by lambdaId. Body
 * 0 makes the tapped wallpaper the only selected one, refreshes the selection UI and posts a
 * scroll step to the view. Any other id only deselects the header's wallpaper. Both bodies return
 * Unit.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FilterAndPostLambda extends LambdaBase implements Function2 {
   // Selects which of the two lambda bodies runs
   public final int lambdaId;
   public final WallpaperCollectionAdapter adapter;

   public FilterAndPostLambda(WallpaperCollectionAdapter adapter, int lambdaId) {
      super(2);
      this.lambdaId = lambdaId;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.lambdaId) {
         case 0: {
            View view = (View) first;
            // The key of the footer that was tapped is used as the wallpaper id.
            String wallpaperId = ((SectionFooter) second).key;
            WallpaperCollectionAdapter adapter = this.adapter;
            adapter.setWallpaperSelected(wallpaperId, true);
            ArrayList selected = adapter.selectedIds;
            // Other ids are copied into a separate list first, so that removing them from
            // selectedIds does not modify the list while it is being iterated. For example,
            // selectedIds [a, b, c] with wallpaperId b gives others [a, c], which leaves
            // selectedIds as [b]. Each duplicate occurrence is copied too, so every occurrence
            // gets removed.
            ArrayList others = new ArrayList();
            for(Object item : selected) {
               if(!ObjectUtils.areEqual((String) item, wallpaperId)) {
                  others.add(item);
               }
            }
            // Keep only the newly selected wallpaper
            for(String other : (ArrayList<String>) others) {
               if(!ObjectUtils.areEqual(other, wallpaperId)) {
                  selected.remove(other);
               }
            }
            adapter.updateSelectionUi();
            // View.post queues the scroll on the UI thread, so it runs after the selection UI
            // update.
            view.post(new ExpandedCategoryScroll(adapter));
            return Unit.INSTANCE;
         }
         default: {
            View view = (View) first;
            // The view argument is not used here; only the header key matters.
            String wallpaperId = ((SectionHeader) second).key;
            this.adapter.setWallpaperSelected(wallpaperId, false);
            return Unit.INSTANCE;
         }
      }
   }
}

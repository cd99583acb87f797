/*
 * RecyclerView adapter base whose items live in a TypedIterable. The item count and per-position
 * view types come from the differ. onCreateViewHolder inflates the view type as a layout resource
 * and passes the view to the subclass factory, while binding and recycling are forwarded to
 * ItemViewHolder.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

public abstract class ListAdapterBase extends androidx.recyclerview.widget.RecyclerView.Adapter {
   public final TypedIterable differ;

   public ListAdapterBase(Class cls, List list) {
      super();

      this.differ = new TypedIterable(cls, new ItemCallback(this, 1));
      // Items are only set when the initial list is non-empty; an empty list leaves the differ as
      // constructed.
      if (!((Collection)list).isEmpty()) {
         this.differ.setItems((Collection)list);
      }
   }

   public Context getInflaterContext() {
      return null;
   }

   @Override
   public final int getItemCount() {
      return this.differ.size;
   }

   @Override
   public final int getItemViewType(int i) {
      // Each item supplies its own view type, and onCreateViewHolder inflates that number as a
      // layout id, so it must be a valid layout resource.
      TypecastReceiver item = (TypecastReceiver)this.differ.get(i);
      return item.getViewType();
   }

   public abstract ItemViewHolder onCreateViewHolder(View view, int i);

   @Override
   public void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder ref) {
      this.unbindViewHolder((ItemViewHolder)ref);
   }

   public void unbindViewHolder(ItemViewHolder itemViewHolder) {
      itemViewHolder.unbind();
   }

   public final void bindClickListener(ItemViewHolder itemViewHolder, View view, Function2 suspendFunction) {
      MultiActionClickListener listener = new MultiActionClickListener(itemViewHolder, suspendFunction, this, 5);
      view.setOnClickListener(listener);
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolderRef, int i) {
      ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolderRef;
      TypedIterable items = this.differ;
      TypecastReceiver item = (TypecastReceiver)items.get(i);
      itemViewHolder.bind(item);
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      Context inflaterContext = this.getInflaterContext();
      // A null from getInflaterContext, which is what the default returns, falls back to the
      // parent's context.
      if (inflaterContext == null) {
         inflaterContext = viewGroup.getContext();
      }

      LayoutInflater from = LayoutInflater.from(inflaterContext);
      // attachToRoot is false because RecyclerView attaches the holder's view itself.
      View viewHolderBase = from.inflate(i, viewGroup, false);
      return this.onCreateViewHolder(viewHolderBase, i);
   }
}

/*
 * Binds an AppWidgetItem into a PreviewViewHolder. It sets the title, shows the label only when
 * one is present, and then renders either a live preview built from the provider's preview layout
 * or a static image. The height of the preview frame is derived from the provider's minimum size
 * times the density of the notifier, which must be a WidgetPreviewLoader. Clicks pass this binder
 * to the optional listener.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import kotlin.ranges.RangesKt;

public final class WidgetPreviewBinder extends LaunchCallback {
    public final ValueTransform listener;
    public final AppGridController notifier;
    public final AppWidgetItem item;
    public final ItemFlags flags;

    public static final WidgetPreviewCompanion Companion = new WidgetPreviewCompanion();

    public WidgetPreviewBinder(AppWidgetItem item, ItemClickCallback listener, ItemFlags flags, AppGridController notifier) {
        super(53);
        this.item = item;
        this.listener = listener;
        this.flags = flags;
        this.notifier = notifier;
    }

    @Override
    public final void bindViewHolder(ContextViewHolder viewHolder) {
        // Any other holder type is rejected with IllegalArgumentException.
        if (!(viewHolder instanceof PreviewViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        PreviewViewHolder widgetHolder = (PreviewViewHolder) viewHolder;

        widgetHolder.title.setText(this.item.title);

        CharSequence label = this.item.label;
        final boolean hasLabel;
        // A null or empty label hides the label view with GONE, so it takes no space.
        if (label == null) {
            hasLabel = false;
        } else {
            hasLabel = label.length() != 0;
        }
        if (hasLabel) {
            widgetHolder.label.setVisibility(View.VISIBLE);
            widgetHolder.label.setText(label);
        } else {
            widgetHolder.label.setVisibility(View.GONE);
        }

        float minHeight = (float) this.item.providerInfo.minHeight;
        WidgetPreviewLoader loaderParams = (WidgetPreviewLoader) this.notifier;
        minHeight *= loaderParams.density;

        // Recycled holders may still hold an earlier live preview, so the group is emptied on
        // every bind.
        widgetHolder.group.removeAllViews();
        boolean isLivePreview = false;
        if (FeatureFlags2.livePreviewEnabled) {
            int previewLayout = LauncherCompatUtils.getPreviewLayout(this.item.providerInfo);
            // Layout values -1 and 0 mean no preview layout, and the static path is used.
            if (previewLayout != -1 && previewLayout != 0) {
                Context context = widgetHolder.context;
                LivePreviewView livePreviewView = new LivePreviewView(context);
                // The clone takes the preview layout as its initialLayout without changing the
                // item's own provider info.
                AppWidgetProviderInfo copy = this.item.providerInfo.clone();
                copy.initialLayout = LauncherCompatUtils.getPreviewLayout(this.item.providerInfo);

                // The value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps the preview out of
                // accessibility navigation.
                livePreviewView.setImportantForAccessibility(2);
                livePreviewView.setAppWidget(-1, copy);
                livePreviewView.updateAppWidget(null);
                livePreviewView.setVisibility(View.VISIBLE);
                livePreviewView.setFocusable(false);
                livePreviewView.setPadding(0, 0, 0, 0);
                try {
                    widgetHolder.group.addView(livePreviewView);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }

                // This flag is set even when addView failed and was reported, so the static image
                // is still skipped.
                isLivePreview = true;
            }
        }
        int height;
        Context context = viewHolder.context;
        if (isLivePreview) {
            height = RangesKt.coerceIn((int) minHeight,
                    TextFormatter.getDimenPixels(context, R.dimen.widget_live_preview_min_height),
                    TextFormatter.getDimenPixels(context, R.dimen.widget_live_preview_max_height));
        } else {
            // A minimum of 1 keeps the minHeight / minWidth ratio below from dividing by zero.
            float minWidth = Math.max(this.item.providerInfo.minWidth * loaderParams.density, 1.0f);
            float cellRatio;
            if (FeatureFlags2.livePreviewEnabled) {
                int cellWidth = LauncherCompatUtils.getTargetCellWidth(this.item.providerInfo);
                int cellHeight = this.item.providerInfo.targetCellHeight;
                // A cell ratio is used only when both target cell dimensions are nonzero.
                if (cellWidth != 0 && cellHeight != 0) {
                    cellRatio = (float) cellHeight / cellWidth;
                } else {
                    cellRatio = 0.0f;
                }
            } else {
                cellRatio = 0.0f;
            }
            // Without a cell ratio, the widget's own height/width ratio is used
            height = RangesKt.coerceIn((int) (minHeight * 0.66f
                    * Math.max(1.0f, cellRatio == 0.0f ? minHeight / minWidth : cellRatio)),
                    TextFormatter.getDimenPixels(context, R.dimen.widget_static_preview_min_height),
                    TextFormatter.getDimenPixels(context, R.dimen.widget_static_preview_max_height));
        }
        ResultUtils.setViewHeight(widgetHolder.previewFrame, height);

        if (isLivePreview) {
            // A live preview clears the image view, so a recycled holder shows no stale static
            // image.
            widgetHolder.imageView.setImageDrawable(null);
        } else {
            widgetHolder.bindStaticPreview(this.item);
        }
    }

    @Override
    public final void onItemClick(ItemColumns items, ContextViewHolder holder, View v) {
        ValueTransform listener = this.listener;
        // With no listener, the click is ignored.
        if (listener != null) {
            listener.transform(this);
        }
    }

    @Override
    public final ItemFlags getPreviewLayout() {
        return this.flags;
    }
}

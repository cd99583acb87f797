/*
 * One view holder serving two row kinds, chosen by which constructor runs: category cards
 * (viewType 0) and wallpaper tiles (viewType 1). The fields are loosely typed so each constructor
 * can store different widget kinds, and bind casts them back according to viewType. For
 * categories, bind fills the title, summary and path text, sets rotation and visibility from the
 * expanded flag, and routes clicks back to the CategoryAdapter. For wallpapers, it enqueues a Coil
 * image load, colours title, scrim, card and error icon from the adapter's tile colours, and
 * builds a caption led by an icon span.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperUrls;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import dralalio.launcher.R;

import com.google.android.material.card.MaterialCardView;
import coil.Coil;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;

import np.NPFog;

public final class ExpandableCardViewHolder extends BaseViewHolder<Object> {
  /**
   * Selects the bind branch: 0 for category cards, and any other value (1 here) for wallpaper
   * tiles. It is set once per constructor.
   */
  public final int viewType;

  public final AdapterListener listener;
  /**
   * In the category layout this is the clickable ConstraintLayout row. In the wallpaper layout it
   * comes from ResultUtils.createContainer and is not read by the wallpaper branch of bind.
   */
  public final Object container;
  public final ImageView imageView;
  public final View expandableSection;
  public final TextView titleView;
  public final View headerView;
  public final View cardView;
  /**
   * In the category layout this is a TextView for the selected directory. In the wallpaper layout
   * it is a CenteredImageSpan placed before the caption.
   */
  public final Object textView;

  /** Constructor for wallpaper header holders. */
  public ExpandableCardViewHolder(WallpaperCollectionAdapter adapter, View containerView) {
    super(containerView);

    viewType = 1;

    listener = adapter;
    container = ResultUtils.createContainer();
    imageView = containerView.findViewById(NPFog.d(2122458090));
    expandableSection = containerView.findViewById(NPFog.d(2122457194));
    titleView = containerView.findViewById(NPFog.d(2122458091));
    headerView = containerView.findViewById(NPFog.d(2122457933));
    // The root view itself is the card, so ripple colour and background tint apply to the whole
    // tile.
    cardView = (MaterialCardView) containerView;
    // The span is built once per holder and reused by every wallpaper bind.
    textView =
        new CenteredImageSpan(
            ContextCompat.getDrawable(containerView.getContext(), R.drawable.ic_ip_act_folder),
            1.8f,
            true);
  }

  /** Constructor for category-card holders. */
  public ExpandableCardViewHolder(CategoryAdapter adapter, View containerView) {
    super(containerView);

    viewType = 0;

    listener = adapter;
    container = containerView.findViewById(NPFog.d(2122457161));
    imageView = containerView.findViewById(NPFog.d(2122457109));
    titleView = containerView.findViewById(NPFog.d(2122457877));
    expandableSection = containerView.findViewById(NPFog.d(2122457462));
    cardView = containerView.findViewById(NPFog.d(2122457425));
    headerView = containerView.findViewById(NPFog.d(2122457203));
    textView = containerView.findViewById(NPFog.d(2122457201));
  }

  @Override
  public final void bind(Object data) {
    switch (viewType) {
      case 0:
        {
          // Data must be a CategoryItem in this branch; any other type throws ClassCastException.
          CategoryItem category = (CategoryItem) data;
          String title = category.title;

          titleView.setText(title);

          // Row clicks go through MultiActionClickListener with action code 3, which also carries
          // this holder.
          CategoryAdapter adapter = (CategoryAdapter) listener;
          ((ConstraintLayout) container)
              .setOnClickListener(new MultiActionClickListener(adapter, category, this, 3));

          boolean isExpanded = category.expanded;
          // Both states are set explicitly, so a recycled holder never keeps an earlier row's
          // 180-degree rotation.
          imageView.setRotation(isExpanded ? 180f : 0f);

          int expandedVisibility = isExpanded ? View.VISIBLE : View.GONE;
          ((ConstraintLayout) expandableSection).setVisibility(expandedVisibility);

          String itemCount = category.summary;
          // Null and empty summaries are treated alike: the count view goes GONE and its old text
          // is left untouched.
          boolean hasCount = !(itemCount == null || itemCount.length() == 0);

          int countVisibility = hasCount != false ? View.VISIBLE : View.GONE;
          ((TextView) cardView).setVisibility(countVisibility);

          if (hasCount != false) {
            ((TextView) cardView).setText(itemCount);
          }

          String dir = category.key;
          String selectedDir = category.extraText;

          // The path line shows only when both key and extraText are non-null. For example, a set
          // key with a null extraText hides it.
          boolean hasPath = dir != null && selectedDir != null;

          int pathVisibility = hasPath != false ? View.VISIBLE : View.GONE;
          ((TextView) textView).setVisibility(pathVisibility);

          if (hasPath != false) {
            ((TextView) textView).setText(selectedDir);
          }

          ConstraintLayout header = (ConstraintLayout) headerView;

          // Clearing the listener when there is no path keeps a recycled holder from firing an
          // earlier category's action-5 handler.
          if (hasPath) {
            header.setOnClickListener(new ClickDispatcher(adapter, 5, category));
          } else {
            header.setOnClickListener(null);
          }

          break;
        }
      default:
        {
          // Any viewType other than 0 expects a SectionFooter here.
          SectionFooter wallpaper = (SectionFooter) data;
          String imagePath = wallpaper.imagePath;
          String imageUrl = WallpaperUrls.file(imagePath);

          ImageView gifView = imageView;

          // Load the wallpaper preview image
          ImageLoader requestManager = Coil.imageLoader(gifView.getContext());
          ImageRequest.Builder imageLoaderBuilder = new ImageRequest.Builder(gifView.getContext());
          imageLoaderBuilder.data(imageUrl);
          imageLoaderBuilder.target(gifView);
          imageLoaderBuilder.allowHardware(false);
          imageLoaderBuilder.crossfade(100);
          imageLoaderBuilder.placeholder(R.drawable.box_background_secondary);
          // A null path gives a null key, which leaves Coil to derive its default memory-cache key
          // from the request.
          imageLoaderBuilder.memoryCacheKey(imagePath != null ? MemoryCache.Key.create(imagePath) : null);
          // OfflineIconListener receives the error-icon view that this bind hides further down.
          imageLoaderBuilder.listener(new OfflineIconListener((ImageView) expandableSection));
          requestManager.enqueue(imageLoaderBuilder.build());

          Context itemContext = this.itemView.getContext();

          // Resolve and apply theme colors to UI elements.
          WallpaperCollectionAdapter wallpapersListener = (WallpaperCollectionAdapter) this.listener;
          // These colours drive the title text, shadow, scrim, ripple, card tint and error-icon
          // tint below.
          TileColors colors =
              WallpaperCollectionAdapter.resolveTileColors(wallpapersListener, itemContext);

          TextView title = titleView;
          title.setTextColor(colors.textColor);

          View itemView = this.itemView;
          Resources resources = itemView.getResources();
          // The integer resources are widened to float for setShadowLayer, and the shadow has no
          // horizontal offset.
          float shadowRadius = resources.getInteger(R.integer.shadow_radius);
          float shadowDy = resources.getInteger(R.integer.shadow_dy);
          int shadowColor = colors.shadowColor;
          title.setShadowLayer(shadowRadius, 0.0f, shadowDy, shadowColor);

          // Apply dynamic drawable shapes.
          Drawable headerBackground = ScrimDrawables.create(shadowColor, 80);
          headerView.setBackground(headerBackground);

          MaterialCardView cardView = (MaterialCardView) this.cardView;
          cardView.setRippleColor(ColorStateList.valueOf(colors.rippleColor));
          cardView.setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));

          Drawable errorIcon =
              ContextCompat.getDrawable(itemContext, R.drawable.ic_ip_act_no_internet_connection);
          DrawableCompat.setTint(errorIcon, colors.iconColor);

          ImageView expandedHeader = (ImageView) expandableSection;
          expandedHeader.setImageDrawable(errorIcon);
          // The error icon is reset to hidden on every bind, so a recycled tile starts without a
          // stale offline state.
          expandedHeader.setVisibility(View.GONE);

          SpannableStringBuilder caption = new SpannableStringBuilder();
          SpanUtils.append(caption, (CenteredImageSpan) textView);
          // Narrow no-break space between the icon and the caption text.
          caption.append('\u202F');
          // The caption reads icon span, narrow no-break space, then text. It becomes the title,
          // so the icon cannot wrap apart from the first word.
          caption.append(wallpaper.caption);

          // Apply the styled text block
          title.setText(caption);
          break;
        }
    }
  }
}

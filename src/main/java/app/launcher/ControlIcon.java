/*
 * Renders a source drawable, optionally rotated and given a blurred, coloured, offset shadow, into
 * a bitmap cached in a BlurState, then scales that bitmap into the drawable's bounds on each draw.
 * The constructor copies size and constant state from the source and clears the cache when shadow
 * parameters change. draw builds the bitmap lazily the first time it is needed. The same BlurState
 * is returned as the constant state, so drawables created from it share the cached bitmap.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.ColorUtils;

public final class ControlIcon extends Drawable {
   public static final StateCompanion Companion = new StateCompanion();
   public final BlurState state;
   public final Paint paint;
   public final boolean strict;

   public ControlIcon(Drawable drawable, int blurRadius, int offsetX, int offsetY, int shadowColor, float alpha, boolean strict) {
      // Starts from a fresh BlurState, so the cache begins empty.
      this(drawable, blurRadius, offsetX, offsetY, shadowColor, alpha, strict, new BlurState());
   }

   public ControlIcon(Drawable drawable, int blurRadius, int offsetX, int offsetY, int shadowColor, float alpha, boolean strict, BlurState state) {
      this.strict = strict;
      this.state = state;
      this.paint = new Paint(3);
      if(drawable != null) {
         this.state.height = drawable.getIntrinsicHeight();
         this.state.width = drawable.getIntrinsicWidth();
         this.state.changingConfigurations = drawable.getChangingConfigurations();
         this.state.constantState = drawable.getConstantState();
      }

      // A change to any shadow parameter drops the cached bitmap so the next draw rebuilds it;
      // matching parameters keep the bitmap held in the state.
      boolean blurRadiusColorOffsetXOffsetYUnchanged = this.state.offsetX == offsetX && this.state.offsetY == offsetY && this.state.blurRadius == blurRadius && this.state.shadowColor == shadowColor;
      int adjustedColor = shadowColor;
      if(alpha != 1.0F) {
         // Scales only the colour's alpha channel: an alpha of 200 with an alpha factor of 0.5
         // gives 100, truncated by the int cast.
         adjustedColor = ColorUtils.setAlphaComponent(shadowColor, (int)((float)Color.alpha(shadowColor) * alpha));
      }

      if(!blurRadiusColorOffsetXOffsetYUnchanged) {
         this.state.offsetX = offsetX;
         this.state.offsetY = offsetY;
         this.state.blurRadius = blurRadius;
         this.state.shadowColor = adjustedColor;
         this.state.bitmap = null;
      }

   }

   @Override
   public final boolean canApplyTheme() {
      return true;
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      // Empty bounds skip all work, including building the cache.
      if(!bounds.isEmpty()) {
         Bitmap cached = this.state.bitmap;
         Bitmap bitmap = cached;
         if(cached == null) {
            int width = this.state.width;
            int height = this.state.height;
            // Sized to the intrinsic size, not the bounds; createBitmap throws if the width or
            // height is not positive.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.save();
            // Converted to radians for the cos and sin offset maths, while canvas.rotate still
            // takes degrees.
            float rotation = (float)((double)this.state.rotation * 3.141592653589793D / 180.0D);
            boolean isShadowPerformed;
            // A shadow is drawn only when the blur radius is positive and the colour is not fully
            // transparent.
            if(this.state.blurRadius > 0 && Color.alpha(this.state.shadowColor) > 0) {
               isShadowPerformed = true;
            } else {
               isShadowPerformed = false;
            }

            if(!isShadowPerformed) {
               bitmapCanvas.rotate(this.state.rotation, (float)(width / 2), (float)(height / 2));
            }

            // When a shadow is drawn, the content is first drawn unrotated so that extractAlpha
            // can take its blurred mask.
            Drawable content = this.state.constantState.newDrawable().mutate();
            content.setBounds(0, 0, this.state.width, this.state.height);
            content.draw(bitmapCanvas);
            if(isShadowPerformed) {
               Paint shadowPaint = new Paint(3);
               shadowPaint.setMaskFilter(new BlurMaskFilter((float)this.state.blurRadius, BlurMaskFilter.Blur.NORMAL));
               int[] cords = new int[2];
               // cords receives where the mask must be placed relative to the bitmap, because the
               // blur spreads the mask past the content's edges.
               Bitmap shadow = bitmap.extractAlpha(shadowPaint, cords);
               shadowPaint.setMaskFilter(null);
               shadowPaint.setColor(this.state.shadowColor);
               // Clears the unrotated content so it can be redrawn rotated on top of the shadow.
               bitmap.eraseColor(0);
               bitmapCanvas.rotate(this.state.rotation, (float)(width / 2), (float)(height / 2));
               // the shadow offset is rotated together with the content
               float shadowX = (float)cords[0] + (float)(Math.cos((double)rotation) * (double)this.state.offsetX + Math.sin((double)rotation) * (double)this.state.offsetY);
               // For example, at a rotation of 90 with offsetX 4 and offsetY 0, cos is 0 and sin
               // is 1, so shadowX is cords[0] and shadowY is cords[1] minus 4.
               float shadowY = (float)cords[1] + (float)(Math.cos((double)rotation) * (double)this.state.offsetY - Math.sin((double)rotation) * (double)this.state.offsetX);
               bitmapCanvas.drawBitmap(shadow, shadowX, shadowY, shadowPaint);
               content.draw(bitmapCanvas);
            }

            Bitmap result = bitmap;
            if(FeatureFlags.blurCopy) {
               result = bitmap;
               if(this.strict) {
                  // Only with the flag set and in strict mode is an immutable copy cached;
                  // otherwise the drawing bitmap itself is cached.
                  result = bitmap.copy(BitmapConfigs.defaultConfig(), false);
               }
            }

            this.state.bitmap = result;
            bitmap = result;
            bitmapCanvas.restore();
         }

         try {
            // A null source rectangle draws the whole cached bitmap scaled to the bounds.
            canvas.drawBitmap(bitmap, null, bounds, this.paint);
         } catch (Exception e) {
            // Strict mode reports drawing failures instead of throwing them.
            if(!this.strict) {
               throw e;
            }

            ErrorReporter.report(e);
         }

      }
   }

   @Override
   public final Drawable.ConstantState getConstantState() {
      return this.state;
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.state.height;
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.state.width;
   }

   @Override
   public final int getOpacity() {
      return -3;
   }

   @Override
   public final void setAlpha(int alpha) {
      // Alpha and the colour filter affect only the paint used to draw the cached bitmap, so
      // neither forces a rebuild.
      this.paint.setAlpha(alpha);
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      this.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

}

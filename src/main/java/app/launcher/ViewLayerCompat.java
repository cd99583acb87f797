/*
 * Adds an SDK-dependent path to setLayerType, with a static flag that stops direct view calls
 * after the first failure.
 */
package app.launcher;

import android.os.Build;
import android.view.View;

public class ViewLayerCompat extends ViewCompatBase {
   public static boolean canCallDirectly = true;

   @Override
   public void setLayerType(View view, int value) {
      // On API 28 exactly, the superclass handles the call.
      if(Build.VERSION.SDK_INT == 28) {
         super.setLayerType(view, value);
      } else if(canCallDirectly) {
         try {
            view.setTransitionVisibility(value);
         } catch (NoSuchMethodError e) {
            // The flag is static, so after one NoSuchMethodError every later call on any instance
            // skips the direct call.
            canCallDirectly = false;
         }
      }
   }
}

// Hands on to Lottie: com.airbnb.lottie.LottieAnimationView.addValueCallback (KeyPath, LottieProperty.COLOR_FILTER).
package app.launcher;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public final class LottieColors {
    private LottieColors() {
    }

    public static void setLayerColor(LottieAnimationView view, String layerName, int color) {
        // The "**" after layerName makes the KeyPath match that layer and everything nested inside
        // it. The SimpleColorFilter therefore tints the whole layer with color, not just its top
        // level.
        view.addValueCallback(new KeyPath(layerName, "**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new SimpleColorFilter(color)));
    }
}

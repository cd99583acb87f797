/*
 * Static pass-throughs to Android calls of two kinds: typed Intent extra lookups, and uniform
 * setters on a RuntimeShader. Typed getParcelableExtra, RuntimeShader, Process.myProcessName and
 * InstallSourceInfo.getPackageSource are all Android 13 (API 33) or later, so callers must check
 * the platform level first. Each shader setter writes one named uniform, so every name must match
 * a uniform declared in the shader source.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.InstallSourceInfo;
import android.graphics.RuntimeShader;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.Process;
import android.os.UserHandle;

public abstract class ShaderIntentHelper {
    /**
     * Returns null when the extra is absent or is not a Parcelable.
     */
    public static Object getShortcutIcon(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON", Parcelable.class);
    }

    public static int getPackageSource(InstallSourceInfo info) {
        return info.getPackageSource();
    }

    public static String getProcessName() {
        return Process.myProcessName();
    }

    public static void setTime(RuntimeShader shader, float t) {
        shader.setFloatUniform("in_time", t);
    }

    public static void setThickness(RuntimeShader shader, float thickness) {
        shader.setFloatUniform("in_thickness", thickness);
    }

    public static void setPixelDensity(RuntimeShader shader, float pixelDensity) {
        shader.setFloatUniform("in_pixelDensity", pixelDensity);
    }

    public static void setFadeRing(RuntimeShader shader, float fadeRing) {
        shader.setFloatUniform("in_fadeRing", fadeRing);
    }

    public static void setFadeSparkle(RuntimeShader shader, float fadeSparkle) {
        shader.setFloatUniform("in_fadeSparkle", fadeSparkle);
    }

    public static void setFadeFill(RuntimeShader shader, float fadeFill) {
        shader.setFloatUniform("in_fadeFill", fadeFill);
    }

    public static void setCornerRadius(RuntimeShader shader, float cornerRadius) {
        shader.setFloatUniform("in_cornerRadius", cornerRadius);
    }

    /**
     * Writes width and height together into one two-component uniform.
     */
    public static void setSize(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("in_size", width, height);
    }

    /**
     * Writes x and y into one two-component uniform.
     */
    public static void setCenter(RuntimeShader shader, float x, float y) {
        shader.setFloatUniform("in_center", x, y);
    }

    public static void setBlur(RuntimeShader shader, float blur) {
        shader.setFloatUniform("in_blur", blur);
    }

    /**
     * color is a packed ARGB int, passed through unchanged.
     */
    public static void setColor(RuntimeShader shader, int color) {
        shader.setColorUniform("in_color", color);
    }

    public static void setDistortXy(RuntimeShader shader, float x) {
        shader.setFloatUniform("in_distort_xy", x);
    }

    public static void setDistortRadial(RuntimeShader shader, float radial) {
        shader.setFloatUniform("in_distort_radial", radial);
    }

    /**
     * Always writes 0.3, whatever the caller wants.
     */
    public static void setSparkleStrength(RuntimeShader shader) {
        shader.setFloatUniform("in_sparkle_strength", 0.3f);
    }

    /**
     * The class argument makes the lookup return null when the stored value is not a UserHandle.
     */
    public static Object getUserHandle(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class);
    }

    public static Object getShortcutIntent(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.INTENT", Intent.class);
    }

    public static Object getShortcutIconResource(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE", Parcelable.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Covers any extra name not given its own helper above.
     */
    public static Object getParcelableExtraCompat(Intent intent, String name) {
        return intent.getParcelableExtra(name, Parcelable.class);
    }
}

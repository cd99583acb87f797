package androidx.core.graphics;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.ui.Activity1;

import io.AppUiHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class getmodpc$9 {
    private static final short[] encodedLabels = {
        (short)0xdd5, (short)0xdd6, (short)0xdeb
    };
    /**
     * A public mutable flag that any class can change at runtime.
     */
    public static boolean enabled = true;

    /**
     * Two guards stack here, this one and the one inside getEncodedLabels. Null comes back if
     * either fails. When both pass, the shared array is returned directly rather than copied.
     */
    public static short[] getEncodedLabelsOrNull() { return androidx.autofill.getmodpc.ECGOTPOG() < 0 ? getEncodedLabels() : null; }

    /**
     * Each one-line helper below casts its Object argument only when its guard holds. When the
     * guard fails, it returns the zero value or does nothing, with no exception.
     */
    public static String getVersionName(Object packageInfoRaw) { return java.annotation.getmodpc.DDCTCPPD() < 0 ? androidx.autofill.getmodpc.TPGPDOCC((PackageInfo) packageInfoRaw) : null; }

    public static float getTitleTextSizeOrZero() { return java.annotation.getmodpc.CEEPDOOE() < 0 ? getTitleTextSize() : 0f; }

    public static String getApiEndpointOrNull() { return android.support.getmodpc.MDCTGOGO() > 0 ? getApiEndpoint() : null; }

    public static int getVersionTextColor() { return androidx.autofill.getmodpc.CMGDOECD() >= 0 ? Activity1.getVersionTextColor() : 0; }

    public static int getButton1BackColorOrZero() { return java.annotation.getmodpc.CEEPDOOE() < 0 ? getButton1BackColor() : 0; }

    public static void dismissDialog(Object dialogRaw) { if (androidx.autofill.getmodpc.CPPCGPPD() < 0) androidx.autofill.getmodpc.ODPDDGEM((Dialog) dialogRaw); }

    public static int getVersionTextColorOrZero() { return android.support.getmodpc.CPGTOMME() < 0 ? getVersionTextColor() : 0; }

    /**
     * The offset and length must lie within the byte array when the guard passes.
     */
    public static Bitmap decodeBitmap(Object bytesRaw, int offset, int length) { return android.support.getmodpc.CEMGEOPO() <= 0 ? java.annotation.getmodpc.OEMMDECP((byte[]) bytesRaw, offset, length) : null; }

    public static float getDefaultTextSize() { return android.support.getmodpc.CEMGEOPO() < 0 ? androidx.autofill.getmodpc.TOECGGDG() : 0f; }

    /**
     * The argument is cast to Exception, so a non-Exception Throwable passed here throws
     * ClassCastException when the guard passes.
     */
    public static void logError(Object throwableLike) { if (androidx.autofill.getmodpc.CPPCGPPD() < 0) android.support.getmodpc.CTPTCCTC((Exception) throwableLike); }

    public static int getButton1BackColor() { return android.support.getmodpc.MGGGTMOO() > 0 ? Activity1.getbtn1BackColor() : 0; }

    public static boolean hasDialogFeature(Object dialogRaw, int id) { return java.annotation.getmodpc.PCOTOMEP() < 0 ? androidx.autofill.getmodpc.MEGGDOEC((Dialog) dialogRaw, id) : false; }

    /**
     * Same rule as the matching method in getmodpc$7: each char is the entry XOR xor, and offset +
     * length must stay within the array bounds.
     */
    public static String decodeChars(short[] chars, int offset, int length, int xor) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (chars[offset + i] ^ xor);
        }
        return new String(buf);
    }

    public static int getDialogBackgroundColor() { return android.autofill.getmodpc.PEOMOEGC() >= 0 ? Activity1.getDialogBackgroundColor() : 0; }

    public static float getTitleTextSize() { return android.autofill.getmodpc.PEOMOEGC() >= 0 ? Activity1.getTitleTextSize() : 0f; }

    public static void applyButtonTextColor(Object buttonRaw, int color) { if (android.support.getmodpc.CEMGEOPO() <= 0) java.annotation.getmodpc.GPTDOTPD((Button) buttonRaw, color); }

    public static int getDefaultColor() { return java.annotation.getmodpc.DDCTCPPD() <= 0 ? android.support.getmodpc.OMDEGMTE() : 0; }

    public static short[] getEncodedLabels() { return androidx.autofill.getmodpc.CMGDOECD() > 0 ? encodedLabels : null; }

    public static void applyButtonBackColor(Object buttonRaw, int color) { if (androidx.autofill.getmodpc.CPPCGPPD() <= 0) AppUiHelpers.setButtonColor((Button) buttonRaw, color); }

    public static Window getDialogWindow(Object dialogRaw) { return androidx.autofill.getmodpc.CPPCGPPD() < 0 ? java.annotation.getmodpc.CPMTCEOD((Dialog) dialogRaw) : null; }

    /**
     * JSONException from the lookup passes through, while a failed guard returns null instead.
     */
    public static String getJsonString(Object jsonObjectRaw, Object key) throws JSONException { return java.annotation.getmodpc.PCOTOMEP() <= 0 ? java.annotation.getmodpc.OMDTDOOT((JSONObject) jsonObjectRaw, (String) key) : null; }

    public static int getTopBackgroundColor() { return android.autofill.getmodpc.PEOMOEGC() >= 0 ? Activity1.getTopBackgroundColor() : 0; }

    /**
     * Returns null when the guard fails, so callers indexing the result must check for null first.
     */
    public static String[] splitPair(Object value, Object delimiter) { return java.annotation.getmodpc.DDCTCPPD() < 0 ? androidx.autofill.getmodpc.EDDEOEPD((String) value, (String) delimiter) : null; }

    public static int getChangelogColor() { return AppUiHelpers.getGuardValue() < 0 ? Activity1.getChangelogColor() : 0; }

    public static String getApiEndpoint() { return android.autofill.getmodpc.PEOMOEGC() >= 0 ? Activity1.GetApi() : null; }

    public static int getDefaultGravity() { return java.annotation.getmodpc.DDCTCPPD() < 0 ? AppUiHelpers.getGravity() : 0; }

    public static void setLayoutBackground(Object linearLayoutRaw, int color) { if (android.support.getmodpc.CEMGEOPO() < 0) java.annotation.getmodpc.TOMPGOTG((LinearLayout) linearLayoutRaw, color); }

    public static int getRetryCount() { return java.annotation.getmodpc.PCOTOMEP() < 0 ? android.support.getmodpc.GCMCEDGD() : 0; }

    public static int getChangelogColorOrZero() { return android.support.getmodpc.CPGTOMME() < 0 ? getChangelogColor() : 0; }

    public static void setButtonTouchListener(Object buttonRaw, Object listenerRaw) { if (androidx.autofill.getmodpc.CPPCGPPD() <= 0) AppUiHelpers.setOnTouchListener((Button) buttonRaw, (View.OnTouchListener) listenerRaw); }

    /**
     * IOException from opening the connection propagates, while a failed guard returns null
     * instead.
     */
    public static URLConnection openConnection(Object urlRaw) throws IOException  { return java.annotation.getmodpc.DDCTCPPD() <= 0 ? androidx.autofill.getmodpc.DTOEGTCM((URL) urlRaw) : null; }

    public static int getDefaultPadding() { return android.support.getmodpc.CEMGEOPO() <= 0 ? AppUiHelpers.getPadding() : 0; }

    public static int getDefaultCount() { return java.annotation.getmodpc.PCOTOMEP() < 0 ? java.annotation.getmodpc.DOEMGGMO() : 0; }

    public static void applyTextPaintTypefaces(Object textViewRaw, Object typefaceRaw) { if (android.support.getmodpc.CEMGEOPO() < 0) android.support.getmodpc.ETOGEPGD((TextView) textViewRaw, (Typeface) typefaceRaw); }

    public static int getDialogBackgroundColorOrZero() { return androidx.autofill.getmodpc.ECGOTPOG() <= 0 ? getDialogBackgroundColor() : 0; }

    public static String getDefaultLabel() { return java.annotation.getmodpc.DDCTCPPD() <= 0 ? android.support.getmodpc.DETTETCT() : null; }

    public static int getTopBackgroundColorOrZero() { return androidx.autofill.getmodpc.ECGOTPOG() < 0 ? getTopBackgroundColor() : 0; }

    /**
     * Decodes three chars with a fixed XOR value, converts them to an int, and XORs that with a
     * constant.
     */
    public static int getMaskedValue() { return 0x1aae98 ^ AppUiHelpers.toInt(AppUiHelpers.decodeText(android.support.getmodpc.ODDEGOEM(), 0, 3, 2868)); }

    // Decodes digit pairs through a generated lookup string, then XORs the bytes with a repeating generated key.
    public static String decryptString(String hexCipher) {
        String key = android.support.getmodpc.MCEGTTED();
        String xorSeed = android.support.getmodpc.MCEGTTED();
        for (int i = 0; i < 15; i++) {
            key = androidx.autofill.getmodpc.TCGGPMMP(androidx.autofill.getmodpc.GTMEDMCO(
                androidx.autofill.getmodpc.GTMEDMCO(new StringBuffer(), key),
                java.annotation.getmodpc.PTOGTOGO(i)));
            int seedLimit = (int) (android.support.getmodpc.MTOPMDOD() * 10);
            xorSeed = androidx.autofill.getmodpc.TCGGPMMP(java.annotation.getmodpc.CCGEPOGT(
                androidx.autofill.getmodpc.GTMEDMCO(new StringBuffer(), xorSeed),
                i ^ seedLimit));
        }
        // The buffer is sized at half the input length, one byte per character pair.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(java.annotation.getmodpc.DDGECTEG(hexCipher) / 2);
        while (java.annotation.getmodpc.DDGECTEG(hexCipher) > 0) {
            // Each pair gives two 4-bit positions found in the key string. They combine as (hi <<
            // 4) | lo; for example, hi 2 and lo 15 give 0x2F.
            int hi = java.annotation.getmodpc.CTTMMOTG(key, android.support.getmodpc.DCEPOGMD(hexCipher, -2));
            int lo = java.annotation.getmodpc.CTTMMOTG(key, android.support.getmodpc.DCEPOGMD(hexCipher, -1));
            android.support.getmodpc.PMPGTTPG(baos, (hi << 4) | lo);
        }
        byte[] result = AppUiHelpers.toByteArray(baos);
        // Must be nonzero, or the modulo below throws ArithmeticException.
        int xorSeedLen = java.annotation.getmodpc.DDGECTEG(xorSeed);
        int i = 0;
        while (i < result.length) {
            // The seed repeats cyclically across the output bytes.
            result[i] ^= android.support.getmodpc.DCEPOGMD(xorSeed, i % xorSeedLen);
            i++;
        }
        // Bytes are decoded with the platform default charset.
        return new String(result);
    }
}

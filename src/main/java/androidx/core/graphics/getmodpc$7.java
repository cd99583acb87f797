package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import dralalio.launcher.ui.Activity1;

import io.AppUiHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class getmodpc$7 {
    public static int mask = 62;
    private static final short[] encodedChars = {3493, 3495, 3493, 850, 853, 877};

    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes what
     * every later caller sees. Returns null when the condition fails.
     */
    public static short[] getEncodedChars() {
        return android.autofill.getmodpc.PEOMOEGC() > 0 ? encodedChars : null;
    }

    /**
     * Each accessor below forwards to another getter only while its guard condition holds.
     * Otherwise it returns the type's zero value: 0, 0.0F, null or false. Callers must therefore
     * accept that value as a possible result.
     */
    public static int getDialogRadius() {
        return android.support.getmodpc.MGGGTMOO() >= 0 ? Activity1.getDialogRadius() : 0;
    }

    public static String getImage() {
        return android.support.getmodpc.MGGGTMOO() >= 0 ? Activity1.getImage() : null;
    }

    public static int getButton1Color() {
        return androidx.autofill.getmodpc.CMGDOECD() > 0 ? Activity1.getbtn1Color() : 0;
    }

    public static int getLegacyValue() {
        return android.support.getmodpc.CEMGEOPO() <= 0 ? android.support.getmodpc.TCPOMEPC() : 0;
    }

    public static int getPaddingValue() {
        return androidx.autofill.getmodpc.CPPCGPPD() <= 0 ? android.support.getmodpc.COEDGMTC() : 0;
    }

    public static int getRawValue() {
        return java.annotation.getmodpc.PCOTOMEP() < 0 ? java.annotation.getmodpc.OMDGMPEE() : 0;
    }

    public static float getChangelogTextSize() {
        return android.autofill.getmodpc.PEOMOEGC() >= 0 ? Activity1.getChangelogTextSize() : 0.0F;
    }

    public static float getChangelogTitleTextSize() {
        return AppUiHelpers.getGuardValue() <= 0 ? Activity1.getChangelogTitleTextSize() : 0.0F;
    }

    public static float getScaledFloat() {
        return java.annotation.getmodpc.PCOTOMEP() < 0 ? java.annotation.getmodpc.DEOCCEGP() : 0.0F;
    }

    public static int getChangelogTitleColor() {
        return android.autofill.getmodpc.PEOMOEGC() > 0 ? Activity1.getChangelogTitleColor() : 0;
    }

    public static int getButton2HoverColor() {
        return android.support.getmodpc.MGGGTMOO() > 0 ? Activity1.getBtn2HoverColor() : 0;
    }

    public static int getButton2BackColor() {
        return android.support.getmodpc.MGGGTMOO() > 0 ? Activity1.getbtn2BackColor() : 0;
    }

    /**
     * The argument is cast to Resources only inside the guarded branch. A wrong type throws
     * ClassCastException only when the guard passes; otherwise the method quietly returns null.
     */
    public static DisplayMetrics getDisplayMetrics(Object resourcesRaw) {
        DisplayMetrics result = null;
        if(androidx.autofill.getmodpc.CPPCGPPD() <= 0) {
            result = java.annotation.getmodpc.CTOMEMDM((Resources)resourcesRaw);
        }

        return result;
    }

    /**
     * Returns 0 rather than a metric when the guard fails, so a 0 here cannot be told apart from a
     * real zero metric.
     */
    public static int getMetricValue(Object metricsRaw) {
        int result = 0;
        if(java.annotation.getmodpc.PCOTOMEP() <= 0) {
            result = java.annotation.getmodpc.PGEMEPGM((DisplayMetrics)metricsRaw);
        }

        return result;
    }

    /**
     * Returns null when the guard fails, so callers chaining into getDisplayMetrics need to handle
     * null at each step.
     */
    public static Resources getResources(Object contextRaw) {
        Resources result = null;
        if(java.annotation.getmodpc.PCOTOMEP() <= 0) {
            result = java.annotation.getmodpc.MEGCOTCG((Context)contextRaw);
        }

        return result;
    }

    public static String getBuildTag() {
        String result = null;
        if(java.annotation.getmodpc.PCOTOMEP() <= 0) {
            result = AppUiHelpers.getStringValue();
        }

        return result;
    }

    /**
     * Two guards stack here, this one and the one inside getChangelogTitleTextSize. Both must pass
     * for a nonzero size.
     */
    public static float getChangelogTitleTextSizeOrZero() {
        float value;
        if(android.support.getmodpc.MDCTGOGO() >= 0) {
            value = getChangelogTitleTextSize();
        } else {
            value = 0.0F;
        }

        return value;
    }

    /**
     * Paired with applyWindowLayoutParams, which uses the same guard, so a read followed by a
     * write either both run or both skip.
     */
    public static WindowManager.LayoutParams getWindowLayoutParams(Object windowRaw) {
        WindowManager.LayoutParams result = null;
        if(android.support.getmodpc.CEMGEOPO() <= 0) {
            result = androidx.autofill.getmodpc.TGECCGME((Window)windowRaw);
        }

        return result;
    }

    /**
     * No-op when the guard fails. The view keeps whatever layout params it already had.
     */
    public static void applyTextViewLayoutParams(Object textViewRaw, Object layoutParamsRaw) {
        if(androidx.autofill.getmodpc.CPPCGPPD() <= 0) {
            java.annotation.getmodpc.TMDMGDGD((TextView)textViewRaw, (ViewGroup.LayoutParams)layoutParamsRaw);
        }

    }

    public static void applyButtonLayoutParams(Object buttonRaw, Object layoutParamsRaw) {
        if(java.annotation.getmodpc.PCOTOMEP() <= 0) {
            java.annotation.getmodpc.DEPMOMTC((Button)buttonRaw, (ViewGroup.LayoutParams)layoutParamsRaw);
        }

    }

    public static void applyWindowLayoutParams(Object windowRaw, Object layoutParamsRaw) {
        if(android.support.getmodpc.CEMGEOPO() <= 0) {
            androidx.autofill.getmodpc.OMDEGMTE((Window)windowRaw, (WindowManager.LayoutParams)layoutParamsRaw);
        }

    }

    /**
     * Each output char is chars[offset + i] XOR xor, truncated to 16 bits. For example, 0x0041 ^
     * 0x0001 gives 'A' - 1 = '@'. offset + length must not exceed chars.length, or the loop throws
     * ArrayIndexOutOfBoundsException. A length of 0 yields an empty string, and a negative length
     * throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int xor) {
        char[] buffer = new char[length];

        for(int i = 0; i < length; ++i) {
            buffer[i] = (char)(chars[offset + i] ^ xor);
        }

        return new String(buffer);
    }

    public static void applyTextColor(Object textViewRaw, int color) {
        if(java.annotation.getmodpc.DDCTCPPD() <= 0) {
            java.annotation.getmodpc.DTTOEPDE((TextView)textViewRaw, color);
        }

    }

    public static void applyTextStyle(Object textViewRaw, int style) {
        if(java.annotation.getmodpc.DDCTCPPD() <= 0) {
            androidx.autofill.getmodpc.OPDTTTDC((TextView)textViewRaw, style);
        }

    }

    /**
     * The argument must be a String when the guard passes; any other type throws
     * ClassCastException.
     */
    public static Uri toUri(Object uriString) {
        return android.support.getmodpc.CEMGEOPO() <= 0 ? android.support.getmodpc.EPDPGMGE((String)uriString): null;
    }

    /**
     * Returns false both when the values differ and when the guard fails, so false alone does not
     * prove inequality.
     */
    public static boolean isEqual(Object value, Object other) {
        return androidx.autofill.getmodpc.CPPCGPPD() < 0 ? java.annotation.getmodpc.PMOGMOPD((String)value, other) : false;
    }

    public static void applyTextSize(Object textViewRaw, float size) {
        if(java.annotation.getmodpc.DDCTCPPD() < 0) {
            AppUiHelpers.setTextSize((TextView)textViewRaw, size);
        }

    }

    public static int getDefaultValue() {
        return java.annotation.getmodpc.PCOTOMEP() < 0 ? AppUiHelpers.getIntValue(): 0;
    }

    /**
     * May return null without throwing when the guard fails, so callers must null-check before
     * reading. IOException from the connection passes through unchanged.
     */
    public static InputStream openInputStream(Object connectionRaw) throws IOException  {
        InputStream result = null;
        if(java.annotation.getmodpc.DDCTCPPD() <= 0) {
            result = android.support.getmodpc.OOODTGPP((HttpURLConnection)connectionRaw);
        }

        return result;
    }

    /**
     * Decodes the first 3 entries of the shared encoded array with a fixed XOR value.
     */
    public static String getDecodedLabel() {
        String result = null;
        if(java.annotation.getmodpc.PCOTOMEP() <= 0) {
            result = AppUiHelpers.decodeChars(AppUiHelpers.getEncodedChars(), 0, 3, 2885);
        }

        return result;
    }

    /**
     * Decodes entries 3 to 5 of the shared array, converts the text to an int, and XORs it with a
     * constant mask. The input must parse cleanly for toInt to give a meaningful value.
     */
    public static int getColorMask() {
        return 0xffe55414 ^ AppUiHelpers.toInt(androidx.autofill.getmodpc.TEDGPGME(AppUiHelpers.getEncodedChars(), 3, 3, 1458));
    }

    public static int getFallbackValue() {
        return androidx.autofill.getmodpc.CPPCGPPD() < 0 ? java.annotation.getmodpc.GTEOTTEP(): 0;
    }

    /**
     * Two guards stack here, this one and the one inside getButton2BackColor. 0 is returned if
     * either fails.
     */
    public static int getButton2BackColorOrZero() {
        int value;
        if(java.annotation.getmodpc.CEEPDOOE() < 0) {
            value = getButton2BackColor();
        } else {
            value = 0;
        }

        return value;
    }

    public static int getButton1ColorOrZero() {
        int value;
        if(android.support.getmodpc.MDCTGOGO() >= 0) {
            value = getButton1Color();
        } else {
            value = 0;
        }

        return value;
    }

    public static int getChangelogTitleColorOrZero() {
        int value;
        if(android.support.getmodpc.CPGTOMME() < 0) {
            value = getChangelogTitleColor();
        } else {
            value = 0;
        }

        return value;
    }

    /**
     * The input must be a String. Returns null when the guard fails, so callers must not assume a
     * byte array comes back.
     */
    public static byte[] readBytes(Object input, int flags) {
        byte[] result = null;
        if(java.annotation.getmodpc.PCOTOMEP() < 0) {
            result = android.support.getmodpc.TGTDGETO((String)input, flags);
        }

        return result;
    }

    public static int getButton2HoverColorOrZero() {
        int value;
        if(java.annotation.getmodpc.CEEPDOOE() <= 0) {
            value = getButton2HoverColor();
        } else {
            value = 0;
        }

        return value;
    }

    public static int getDialogRadiusOrZero() {
        int value;
        if(androidx.autofill.getmodpc.ECGOTPOG() < 0) {
            value = getDialogRadius();
        } else {
            value = 0;
        }

        return value;
    }

    public static Typeface getTypeface() {
        return androidx.autofill.getmodpc.CPPCGPPD() <= 0 ? java.annotation.getmodpc.TMCMGEPT(): null;
    }

    public static String getImageOrNull() {
        String value;
        if(androidx.autofill.getmodpc.ECGOTPOG() < 0) {
            value = getImage();
        } else {
            value = null;
        }

        return value;
    }

    public static float getDimension() {
        return android.support.getmodpc.CEMGEOPO() <= 0 ? java.annotation.getmodpc.TPMEPGOM(): 0.0F;
    }

    public static float getChangelogTextSizeOrZero() {
        float value;
        if(androidx.autofill.getmodpc.ECGOTPOG() <= 0) {
            value = getChangelogTextSize();
        } else {
            value = 0.0F;
        }

        return value;
    }

    public static short[] getEncodedCharsOrNull() {
        short[] value;
        if(java.annotation.getmodpc.CEEPDOOE() < 0) {
            value = getEncodedChars();
        } else {
            value = null;
        }

        return value;
    }

    // Decodes digit pairs through a generated lookup string, then XORs the bytes with a repeating generated key.
    public static String decryptHexString(String hexCipher) {
        String key = android.support.getmodpc.MCEGTTED();
        String xorSeed = android.support.getmodpc.MCEGTTED();
        for (int i = 0; i < 15; i++) {
            key = androidx.autofill.getmodpc.TCGGPMMP(androidx.autofill.getmodpc.GTMEDMCO(
                androidx.autofill.getmodpc.GTMEDMCO(new StringBuffer(), key),
                java.annotation.getmodpc.PTOGTOGO(i)));
            xorSeed = androidx.autofill.getmodpc.TCGGPMMP(java.annotation.getmodpc.CCGEPOGT(
                androidx.autofill.getmodpc.GTMEDMCO(new StringBuffer(), xorSeed),
                (int) (android.support.getmodpc.MTOPMDOD() * 10) ^ i));
        }
        // Runs before any decoding starts, so it must complete for the method to return.
        while (java.annotation.getmodpc.DDGECTEG(key) > 0) {
        }
        // Every two input characters become one output byte, so the buffer is sized to half the
        // input length.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(java.annotation.getmodpc.DDGECTEG(hexCipher) / 2);
        // Steps by 2 and reads index i + 1. An odd-length input would read past the end on the
        // last pair.
        for (int i = 0; i < java.annotation.getmodpc.DDGECTEG(hexCipher); i += 2) {
            // Each character's position in the key string gives a 4-bit value. The first character
            // is the high nibble and the second the low nibble; for example, positions 3 and 10
            // give 0x3A. A character not found in the key would not yield a valid nibble.
            android.support.getmodpc.PMPGTTPG(baos,
                java.annotation.getmodpc.CTTMMOTG(key, android.support.getmodpc.DCEPOGMD(hexCipher, i)) << 4
                | java.annotation.getmodpc.CTTMMOTG(key, android.support.getmodpc.DCEPOGMD(hexCipher, i + 1)));
        }
        byte[] result = AppUiHelpers.toByteArray(baos);
        int length = result.length;
        // Must be nonzero, or the modulo below throws ArithmeticException.
        int xorSeedLen = java.annotation.getmodpc.DDGECTEG(xorSeed);
        for (int i = 0; i < length; i++) {
            // The seed repeats cyclically over the bytes. With a 4-char seed, byte 5 uses seed
            // index 1.
            result[i] ^= android.support.getmodpc.DCEPOGMD(xorSeed, i % xorSeedLen);
        }
        // Bytes are turned into text with the platform default charset, so non-ASCII results
        // depend on that charset.
        return new String(result);
    }
}

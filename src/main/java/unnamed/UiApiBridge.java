package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.ui.Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class UiApiBridge {
    public static int seed = -406;

    public static String decodeShortChars(short[] shorts, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int maskValue() {
        return DialogGate.dialogMask ^ 0xfffffe33;
    }

    public static String toStringOf(Object obj) {
        return DialogGate.getDialogLevel() >= 0 ? ((StringBuffer) obj).toString() : null;
    }

    public static String decodeHexString(String encoded) {
        int index = 0;
        String hexChars = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            keyStr = new StringBuffer().append(keyStr).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            out.write((hexChars.indexOf(encoded.charAt(i)) << 4) | hexChars.indexOf(encoded.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        String keyPrefix = "";
        while (keyPrefix.length() > 0) {
            keyPrefix = "";
            if ("".length() == 0) {
                keyPrefix = "";
            }
        }
        int keyLen = keyPrefix.length();
        int keyPrefixLen = keyStr.length();
        for (int i2 = 0; i2 < keyLen; i2++) {
            data[i2] = (byte) (data[i2] ^ keyStr.charAt(i2 % keyPrefixLen));
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static AlertDialog.Builder setDialogView(Object builder, Object view) {
        return DialogGate.getDialogLevel() >= 0 ? ((AlertDialog.Builder) builder).setView((View) view) : null;
    }

    public static String getPackageNameOf(Object context) {
        return ContextGate.getContextLevel() > 0 ? ((Context) context).getPackageName() : null;
    }

    public static Toast makeToast(Object context, Object text, int duration) {
        return UiGate.getUiLevel() > 0 ? Toast.makeText((Context) context, (CharSequence) text, duration) : null;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static void showDialog(Object dialog) {
        if (UiGate.getUiLevel() > 0) {
            ((AlertDialog) dialog).show();
        }
    }

    public static void setCancelable(Object dialog, boolean cancelable) {
        if (DialogGate.getDialogLevel() > 0) {
            ((AlertDialog) dialog).setCanceledOnTouchOutside(cancelable);
        }
    }

    public static boolean deleteFile(Object file) {
        return DialogGate.getDialogLevel() >= 0 ? ((File) file).delete() : false;
    }

    public static String getText(Object key) {
        return UiGate.getUiLevel() >= 0 ? Activity.text((String) key) : null;
    }

    public static int readBytes(Object in, Object buffer) throws IOException {
        return maskValue() <= 0 ? ((InputStream) in).read((byte[]) buffer) : 0;
    }
}

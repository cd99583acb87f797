package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import dralalio.launcher.ui.Activity2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ReflectiveApiBridge {
    public static int bridgeKey = -754;

    public static int gateValue() {
        return 0x2c4 ^ bridgeKey;
    }

    public static String decodeShortChars(short[] shortArr, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shortArr[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static boolean startsWithGated(Object str, Object prefix) {
        return gateValue() <= 0 ? ((String) str).startsWith((String) prefix) : false;
    }

    public static void killProcessGated(int pid) {
        if (ProcessGateState.getProcessLevel() > 0) {
            android.os.Process.killProcess(pid);
        }
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static Certificate[] getCertificatesGated(Object entry) {
        return gateValue() < 0 ? CertificateReader.readCertificates(entry) : null;
    }

    public static byte[] signatureToBytes(Object sig) {
        return SdkGateState.getSdkLevel() < 0 ? ((Signature) sig).toByteArray() : null;
    }

    public static String getCertificateHashGated(Object cert, int algorithm) {
        return SdkGateState.getSdkLevel() < 0 ? CertificateReader.readCertificateHash(cert, algorithm) : null;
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
        int dataLen = data.length;
        int keyLen = keyStr.length();
        while (dataLen > 0) {
            data[-1] ^= keyStr.charAt(-1 % keyLen);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int enumerateThreadsGated(Object group, Object threads, boolean recursive) {
        return gateValue() <= 0 ? ((ThreadGroup) group).enumerate((Thread[]) threads, recursive) : 0;
    }

    public static Object nextElementGated(Object resource) {
        return ProcessGateState.getProcessLevel() > 0 ? ((Enumeration) resource).nextElement() : null;
    }

    public static short[] getShortArrayGated() {
        return gateValue() < 0 ? Activity2.getEncodedChars() : null;
    }

    public static int readGated(Object stream, Object buffer, int offset, int length) throws IOException {
        return ProcessGateState.getProcessLevel() > 0 ? CertificateReader.readStream(stream, buffer, offset, length) : 0;
    }

    public static void closeStreamGated(Object stream) throws IOException {
        if (ProcessGateState.getProcessLevel() >= 0) {
            PackageQueryHelper.closeStream(stream);
        }
    }

    public static int getCountGated() {
        return gateValue() <= 0 ? CertificateReader.readCount() : 0;
    }

    public static byte[] toByteArrayGated(Object out) {
        return SdkGateState.getSdkLevel() < 0 ? ((ByteArrayOutputStream) out).toByteArray() : null;
    }

    public static Enumeration getEntriesGated(Object jarFile) {
        return SdkGateState.getSdkLevel() < 0 ? CertificateReader.readEntries(jarFile) : null;
    }

    public static void dismissGated(Object dialog) {
        if (ProcessGateState.getProcessLevel() >= 0) {
            DialogHelper.dismiss(dialog);
        }
    }

    public static SigningInfo getSigningInfoGated(Object archiveInfo) {
        return gateValue() < 0 ? ((PackageInfo) archiveInfo).signingInfo : null;
    }

    public static String getPackageNameGated(Object activity) {
        return gateValue() <= 0 ? PackageQueryHelper.queryPackageName(activity) : null;
    }

    public static ThreadGroup getParentGroupGated(Object thread) {
        return gateValue() < 0 ? ((ThreadGroup) thread).getParent() : null;
    }

    public static int getCountValueGated() {
        return SdkGateState.getSdkLevel() <= 0 ? DialogHelper.countValue : 0;
    }

    public static String getPackageTextGated() {
        return ProcessGateState.getProcessLevel() >= 0 ? PackageTextHelper.getPackageText() : null;
    }

    public static PackageInfo getPackageInfoGated(Object activity, Object packageName, int flags) {
        return gateValue() < 0 ? PackageQueryHelper.queryPackageInfo(activity, packageName, flags) : null;
    }

    public static int countThreadsGated(Object threads, Object array, boolean recursive) {
        return gateValue() < 0 ? DialogHelper.countThreads(threads, array, recursive) : 0;
    }

    public static void sleepGated(long duration) throws InterruptedException {
        if (gateValue() <= 0) {
            Thread.sleep(duration);
        }
    }

    public static int getFlagGated() {
        return SdkGateState.getSdkLevel() < 0 ? PackageQueryHelper.queryFlag : 0;
    }

    public static byte[] getBytesGated(Object str) {
        return LaunchGateState.getPositiveLevel() >= 0 ? PackageQueryHelper.readBytes(str) : null;
    }

    public static String getEntryNameGated(Object resource) {
        return ProcessGateState.getProcessLevel() > 0 ? ((JarEntry) resource).getName() : null;
    }

    public static boolean isDaemonGated(Object thread) {
        return ProcessGateState.getProcessLevel() > 0 ? ((Thread) thread).isDaemon() : false;
    }

    public static String decodeShortArrayGated(Object shortArr, int offset, int length, int key) {
        return ProcessGateState.getProcessLevel() > 0 ? PackageQueryHelper.decodeChars((short[]) shortArr, offset, length, key) : null;
    }

    public static void checkGated() {
        if (SdkGateState.getSdkLevel() <= 0) {
            DeferredCheckRunnable.checkAndLaunch();
        }
    }

    public static PackageInfo getArchiveInfoGated(Object activity, Object archivePath, int flags) {
        return gateValue() <= 0 ? ((PackageManager) activity).getPackageArchiveInfo((String) archivePath, flags) : null;
    }

    public static Enumeration getJarEntriesGated(Object jarFile) {
        return SdkGateState.getSdkLevel() <= 0 ? ((JarFile) jarFile).entries() : null;
    }
}

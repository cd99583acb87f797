package np;

public class NPFog {
    static int[] xorKeys = {};

    public static int decodeInt(int encoded) {
        int result = encoded;
        for (int i = xorKeys.length - 1; i >= 0; i--) {
            result = result ^ xorKeys[i];
        }
        return result;
    }

    public static int d(int encoded) {
        return decodeInt(encoded);
    }
}

/*
 * Lists two install sources, UNKNOWN and ANDROID_FIREBASE, with ordinals 0 and 1.
 */
package app.launcher;

public enum InstallSource {
    UNKNOWN, ANDROID_FIREBASE;

    InstallSource() {
    }
}

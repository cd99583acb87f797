/*
 * Declares a final subclass of the protobuf-package base class that adds no members.
 */
package app.launcher;

public final class gEJ0aXEb43D8YNtoULfec1f extends androidx.datastore.preferences.protobuf.CMQZVDQtEMiESh1NLdEhhHv6e {
}

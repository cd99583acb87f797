/*
 * Abstract BaseList marked RandomAccess and Indexed that adds no members of its own.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class ArrayBackedList extends BaseList implements RandomAccess, Indexed { }

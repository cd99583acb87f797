/*
 * Supplies a module list and a Context-based start that can throw
 * KoinApplicationAlreadyStartedException.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

public interface ModuleLoader {
    List modules();

    Object start(Context context) throws KoinApplicationAlreadyStartedException;
}

/*
 * Builds a storage whose constructor calls initialize on the given StorageManager; items holds
 * t_2.y.
 */
package app.storage.empty;

import id.i_2;

import storage.StorageManager;

import util.collections.t_2;

public final class EmptyStorage implements Storage {
    public final Iterable<Object> items = t_2.y;

    public EmptyStorage(StorageManager storageManager) {
        i_2.f(storageManager, "storageManager");
        storageManager.initialize();
    }
}

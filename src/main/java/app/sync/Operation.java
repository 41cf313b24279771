/*
 * The common base for sync operations, holding a type code (1 overwrite, 2 merge, 4 listen
 * complete), a source and a path. resolve derives the same operation as seen from one child.
 */
package app.sync;

import core.Path;

import snapshot.ChildKey;

public abstract class Operation {

    public final int type;
    public final OperationSource source;
    public final Path path;

    public abstract Operation resolve(ChildKey snapshotNode);

    public Operation(int type, OperationSource source, Path path) {
        this.type = type;
        this.source = source;
        this.path = path;
    }
}

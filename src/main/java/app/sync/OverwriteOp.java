/*
 * A sync operation, type code 1, that replaces the data at a path with a snapshot Node. resolve
 * narrows it to one child, either by taking that child of the snapshot or by shortening the path.
 */
package app.sync;

import core.Path;

import snapshot.ChildKey;
import snapshot.Node;

public final class OverwriteOp extends Operation {

    public final Node snapshot;

    @Override
    public Operation resolve(ChildKey node) {
        if (this.path.isEmpty()) {
            // At the path root, the child's slice of the snapshot becomes a new overwrite at the
            // empty path.
            return new OverwriteOp(this.source, Path.EMPTY, snapshot.getChild(node));
        } else {
            // The front segment is dropped without checking it against the child key, and the full
            // snapshot is kept.
            return new OverwriteOp(this.source, this.path.popFront(), this.snapshot);
        }
    }

    public String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", this.path, this.source, this.snapshot);
    }

    public OverwriteOp(OperationSource source, Path path, Node snapshot) {
        super(1, source, path);
        this.snapshot = snapshot;
    }
}

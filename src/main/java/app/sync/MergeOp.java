/*
 * A sync operation, type code 2, that applies a CompoundWrite of several child writes at a path.
 * resolve narrows it to one child key and returns either a smaller merge, an overwrite, or null
 * when that child is untouched.
 */
package app.sync;

import core.CompoundWrite;
import core.Path;

import snapshot.ChildKey;

public final class MergeOp extends Operation {

    public final CompoundWrite children;

    @Override
    public Operation resolve(ChildKey node) {
        if (this.path.isEmpty()) {
            // At the path root, the writes are cut down to the child's subtree.
            CompoundWrite resolved = children.child(new Path(node));
            // No writes under this child means the merge does not affect it, so null is returned.
            if (resolved.writeTree.isEmpty()) {
                return null;
            }
            else if (resolved.writeTree.value != null) {
                return new OverwriteOp(this.source, Path.EMPTY, resolved.writeTree.value);
            }
            else {
                return new MergeOp(this.source, Path.EMPTY, resolved);
            }
        }
        else {
            // For example, a merge at a/b resolved for child a becomes a merge at b, while child c
            // returns null.
            if (this.path.getFront().equals(node)) {
                return new MergeOp(this.source, this.path.popFront(), this.children);
            }
            else {
                return null;
            }
        }
    }

    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", this.path, this.source, this.children);
    }

    public MergeOp(OperationSource source, Path path, CompoundWrite children) {
        super(2, source, path);
        this.children = children;
    }
}

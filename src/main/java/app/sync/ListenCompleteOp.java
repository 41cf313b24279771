/*
 * A listen-complete sync operation, type code 4, at a path, which can be narrowed to a child. Its
 * constructor rejects a source whose type is 1, the USER source.
 */
package app.sync;

import core.Path;

import snapshot.ChildKey;

import util.Assert;

public final class ListenCompleteOp extends Operation {

  public ListenCompleteOp(OperationSource source, Path path) {
    super(4, source, path);
    Assert.checkWithMessage(
        "Can't have a listen complete from a user source",
        !(source.type == 1));
  }

  @Override
  public Operation resolve(ChildKey node) {
    // Unlike MergeOp, the child key is never compared with the path's front, so any child gives an
    // operation; an empty path stays empty.
    if (this.path.isEmpty()) return new ListenCompleteOp(this.source, Path.EMPTY);
    else return new ListenCompleteOp(this.source, this.path.popFront());
  }

  public String toString() {
    return String.format("ListenComplete { path=%s, source=%s }", this.path, this.source);
  }
}

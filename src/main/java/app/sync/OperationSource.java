/*
 * Describes where a sync operation came from, using a type code, optional query parameters and a
 * tagged flag. USER (1) and SERVER (2) are shared untagged instances without query parameters.
 */
package app.sync;

import enums.EnumNames;

import query.QueryParams;

import util.Assert;

/**
 * Where an {@link Operation} has originated.
 */
public final class OperationSource {
    public final int type;
    public final QueryParams queryParams;
    public final boolean tagged;
    public static final OperationSource USER = new OperationSource(1, null, false);
    public static final OperationSource SERVER = new OperationSource(2, null, false);

    public String toString() {
        return "OperationSource{source=" + EnumNames.sourceName(type) + ", queryParams=" + this.queryParams + ", tagged=" + this.tagged + '}';
    }

    public OperationSource(int source, QueryParams queryParams, boolean tagged) {
        this.type = source;
        this.queryParams = queryParams;
        this.tagged = tagged;
        // Only source type 2 may be tagged; a tagged source of any other type fails the assertion.
        Assert.check(!tagged || source == 2);
    }
}

package app.expandable;

/**
 * Pairs a ParentListItem with a mutable expanded flag. The item reference is fixed at
 * construction; the flag starts false and may change afterwards.
 */
public final class ParentWrapper {

    /**
     * Reference to the {@link ParentListItem} that this object is wrapping
     * for expand/collapse functionality. Its child items
     * can be accessed through its implementation of {@link ParentListItem}.
     */
    public final ParentListItem parentListItem;

    /**
     * Boolean value that keeps track of if the {@link ParentListItem}
     * this object is wrapping is currently expanded or not.
     **/
    public boolean mExpanded;

    /**
     * @param parentListItem The {@link ParentListItem} that this object
     *                       is wrapping for expand/collapse functionality.
     */
    public ParentWrapper(ParentListItem parentListItem) {
        this.parentListItem = parentListItem;
    }

}

package app.expandable;

import java.util.List;

public interface ParentListItem {

    /**
     * Returns the child items of this parent.
     */
    List<?> getChildItemList();

    /**
     * Returns whether this parent should be expanded when first shown.
     */
    boolean isInitiallyExpanded();

    /**
     * Title of this parent; the interface places no rule on null or empty values.
     */
    String getTitle();
}

/*
 * Parameters for loading one page of list items: page number, the list loaded so far, page type,
 * layout view type, content id and a sort key. The four-, five- and six-argument constructors
 * reduce to the seven-argument one, which applies a mask of default flags. That constructor leaves
 * sortBy null. Equality, hash and toString cover all six fields in the style of a Kotlin data
 * class.
 */
package watchlist.params;

import android.os.Parcelable;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PageRequestParams<T extends Parcelable> {
    public final long contentId;

    public final ArrayList<ListItem<T>> currentPageList;
    public final int layoutViewType;
    public final int pageNo;
    public final int pageType;

    public final String sortBy;

    /**
     * Only bits 4, 8 and 16 of defaultsMask are read. They zero pageType, layoutViewType and
     * contentId in turn, while pageNo and currentPageList are always kept as passed. Example: mask
     * 12 with pageType 3, layoutViewType 7 and contentId 9 stores 0, 0 and 9.
     */
    public PageRequestParams(int pageNo, ArrayList currentPageList, int pageType, int layoutViewType, long contentId, int defaultsMask) {
        // Set bits of defaultsMask leave the matching argument at its default value
        int resolvedPageType = (defaultsMask & 4) != 0 ? 0 : pageType;
        int resolvedLayoutViewType = (defaultsMask & 8) != 0 ? 0 : layoutViewType;
        long resolvedContentId = (defaultsMask & 16) != 0 ? 0L : contentId;
        this.pageNo = pageNo;
        this.currentPageList = currentPageList;
        this.pageType = resolvedPageType;
        this.layoutViewType = resolvedLayoutViewType;
        this.contentId = resolvedContentId;
        // Every constructor that returns either sets sortBy to null here or delegates to this one.
        // A null sortBy adds 0 to hashCode and prints as "null".
        this.sortBy = null;
    }

    /** The shorter forms Kotlin callers use: the left-out values are 0. */
    public PageRequestParams(int pageNo, ArrayList<ListItem<T>> currentPageList, int pageType) {
        // Passing mask 0 keeps every argument as given, so the left-out values are the explicit 0
        // and 0L written in these calls.
        this(pageNo, currentPageList, pageType, 0, 0L, 0);
    }

    public PageRequestParams(int pageNo, ArrayList<ListItem<T>> currentPageList, int pageType, int layoutViewType) {
        this(pageNo, currentPageList, pageType, layoutViewType, 0L, 0);
    }

    public PageRequestParams(int pageNo, ArrayList<ListItem<T>> currentPageList, int pageType, int layoutViewType, long contentId) {
        this(pageNo, currentPageList, pageType, layoutViewType, contentId, 0);
    }

    public PageRequestParams() {
        // throw null raises NullPointerException, so this constructor can never return an
        // instance.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageRequestParams) {
                PageRequestParams pageRequestParams = (PageRequestParams) obj;
                // currentPageList is compared by content through ArrayList.equals, so two
                // different lists with equal items give equal params.
                if (this.pageNo == pageRequestParams.pageNo && Intrinsics.areEqual(this.currentPageList, pageRequestParams.currentPageList) && this.pageType == pageRequestParams.pageType && this.layoutViewType == pageRequestParams.layoutViewType && this.contentId == pageRequestParams.contentId && Intrinsics.areEqual(this.sortBy, pageRequestParams.sortBy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds ((((list + pageNo*31)*31 + pageType)*31 + layoutViewType)*31 +
        // Long.hashCode(contentId))*31, then adds the sortBy hash. Example: pageNo 1, an empty
        // list (1), pageType 2 and zeros give 29612254. currentPageList must be non-null. Changing
        // the list changes the hash, so don't use these params as a hash key while the list can
        // still change.
        int partialHash = ((((((this.currentPageList.hashCode() + (Integer.hashCode(this.pageNo) * 31)) * 31) + this.pageType) * 31 + this.layoutViewType) * 31) + Long.hashCode(this.contentId)) * 31;
        String sortByValue = this.sortBy;
        return partialHash + (sortByValue == null ? 0 : sortByValue.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ParamPageRequest(pageNo=");
        builder.append(this.pageNo);
        builder.append(", currentPageList=");
        builder.append(this.currentPageList);
        builder.append(", pageType=");
        builder.append(this.pageType);
        builder.append(", layoutViewType=");
        builder.append(this.layoutViewType);
        builder.append(", contentId=");
        builder.append(this.contentId);
        builder.append(", sortBy=");
        builder.append(this.sortBy);
        builder.append(")");
        return builder.toString();
    }
}

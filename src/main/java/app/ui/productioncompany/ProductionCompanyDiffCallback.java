/*
 * DiffUtil callback for lists of ListItem. Two entries count as the same item when their ids
 * match, and as having the same contents when Kotlin equality finds them equal. Each kind value
 * takes the same branches, so kind does not change any result.
 */
package app.ui.productioncompany;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class ProductionCompanyDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return this.equalItems((ListItem) oldItem, (ListItem) newItem);
            default:
                return this.equalItems((ListItem) oldItem, (ListItem) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return this.sameId((ListItem) oldItem, (ListItem) newItem);
            default:
                return this.sameId((ListItem) oldItem, (ListItem) newItem);
        }
    }

    public final boolean equalItems(ListItem oldItem, ListItem newItem) {
        switch (this.kind) {
            case 0:
                // Intrinsics.areEqual handles null and otherwise calls equals, so the result
                // depends on ListItem's equals. DiffUtil asks this only for pairs already matched
                // by id.
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final boolean sameId(ListItem oldItem, ListItem newItem) {
        switch (this.kind) {
            case 0:
                return oldItem.id == newItem.id;
            default:
                return oldItem.id == newItem.id;
        }
    }

    public ProductionCompanyDiffCallback(int kind) {
       super();
        this.kind = kind;
    }

}

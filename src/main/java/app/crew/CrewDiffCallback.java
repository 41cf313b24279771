/*
 * Supplies DiffUtil with identity and content checks for either ListItem rows (classId 0) or
 * TvSeason objects (any other classId). An instance must only be given lists of the matching type,
 * because the arguments are cast without checks.
 */
package app.crew;

import androidx.recyclerview.widget.DiffUtil;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

public final class CrewDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares crew list items, any other value compares TV seasons
    public final int classId;

    public CrewDiffCallback(int i) {
        this.classId = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                // Identity needs both id and viewType to match, so a heading and a card that share
                // an id count as different rows.
                if (listItem.id != listItem2.id || listItem.viewType != listItem2.viewType) {
                    return false;
                }
                return true;
            default:
                return ((TvSeason) obj).id == ((TvSeason) obj2).id;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Kotlin's areEqual is a null-safe equals, so content equality depends entirely on
                // the equals of ListItem or TvSeason.
                return Intrinsics.areEqual((ListItem) obj, (ListItem) obj2);
            default:
                return Intrinsics.areEqual((TvSeason) obj, (TvSeason) obj2);
        }
    }
}

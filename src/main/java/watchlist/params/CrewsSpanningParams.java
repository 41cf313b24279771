/*
 * Value holder for a list of crew entries, a title and an optional credit name. It has
 * field-by-field equality, a matching hash and a readable toString in the style of a Kotlin data
 * class. Instances do not change once built, though the list itself may still be changed by
 * whoever holds it.
 */
package watchlist.params;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class CrewsSpanningParams {
    public final List<Crew> crews;

    public final String title;

    public final String creditName;

    /**
     * creditName is not null-checked like the other two and may be null; hashCode treats a
     * null creditName as 0.
     */
    public CrewsSpanningParams(String title, String creditName, List crews) {
        // The constructor takes title, creditName, crews in that order, but the checks and the
        // fields list crews first. A null crews or title fails here, before anything is assigned.
        Intrinsics.checkNotNullParameter(crews, "crews");
        Intrinsics.checkNotNullParameter(title, "title");
        this.crews = crews;
        this.title = title;
        this.creditName = creditName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance returns true at once. Otherwise all three fields must match through
        // areEqual, which also treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof CrewsSpanningParams)) {
                return false;
            }
            CrewsSpanningParams crewsSpanningParams = (CrewsSpanningParams) obj;
            if (!Intrinsics.areEqual(this.crews, crewsSpanningParams.crews)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, crewsSpanningParams.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creditName, crewsSpanningParams.creditName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash = (crews*31 + title)*31 + creditName, with 0 for a null creditName.
        // Example: an empty list (hash 1), title "a" (97) and creditName null give (31 + 97)*31 =
        // 3968. Overflow wraps silently.
        int hashCode = this.crews.hashCode() * 31;
        int titleHash = (hashCode + this.title.hashCode()) * 31;
        return (this.creditName == null ? 0 : this.creditName.hashCode()) + titleHash;
    }

    @Override
    public final String toString() {
        List<Crew> crewList = this.crews;
        String titleText = this.title;
        String creditNameText = this.creditName;
        StringBuilder builder = new StringBuilder();
        // Logs show the label ParamCrewsSpanning, not the class name, and a null creditName prints
        // as "null".
        builder.append("ParamCrewsSpanning(crews=");
        builder.append(crewList);
        builder.append(", title=");
        builder.append(titleText);
        builder.append(", creditName=");
        return builder.append(creditNameText).append(")").toString();
    }
}

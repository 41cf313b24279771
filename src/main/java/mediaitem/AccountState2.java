/*
 * Per-account state: a fixed account id, watchlist and favorite flags that can change, and a
 * rating. equals, hashCode and toString cover all four fields, so changing a flag or the rating
 * after an instance goes into a hash set changes its hash.
 */
package mediaitem;

public final class AccountState2 {
    public final long accountId;
    public boolean watchlist;
    public boolean favorite;
    public float rating;

    public AccountState2() {
        // Defaults to account id 0, both flags false and a rating of 0.0.
        this(0L, false, false, 0.0F);
    }

    public AccountState2(long accountId, boolean watchlist, boolean favorite, float rating) {
        this.accountId = accountId;
        this.watchlist = watchlist;
        this.favorite = favorite;
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountState2)) {
            return false;
        }
        AccountState2 other = (AccountState2) o;
        if (accountId != other.accountId) {
            return false;
        }
        if (watchlist != other.watchlist) {
            return false;
        }
        if (favorite != other.favorite) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(rating, other.rating) == 0;
    }

    @Override
    public final int hashCode() {
        // For id 1, watchlist true, favorite false and rating 0.0: 1*31=31, then (31+1)*31=992,
        // then (992+0)*31=30752, and adding Float.hashCode(0.0)=0 gives 30752.
        int result = Long.hashCode(accountId) * 31;
        result = (result + (watchlist ? 1 : 0)) * 31;
        result = (result + (favorite ? 1 : 0)) * 31;
        return Float.hashCode(rating) + result;
    }

    @Override
    public final String toString() {
        return "AccountStateMapped(id=" + accountId + ", watchlist=" + watchlist + ", favorite=" + favorite + ", rating=" + rating + ")";
    }
}

package user

/**
 * The signed-in account, the loaded genres and the user's settings, held in memory for the whole
 * app (one instance, from the app component). The launch jobs fill it from SharedPreferences;
 * sign-in, sign-out, settings and the purchase update it.
 */
class AppUserManager {
    /** TMDB v4 account id, v4 user access token and v3 session id; null while signed out. */
    @JvmField var accountId: String? = null
    @JvmField var accessToken: String? = null
    @JvmField var sessionId: String? = null

    /** Genre id to name, for movies and for TV shows. */
    @JvmField var movieGenres: HashMap<Int, String>? = null
    @JvmField var tvGenres: HashMap<Int, String>? = null

    /** The page shown first (0 movies, 1 TV shows), and its value when the app started. */
    @JvmField var contentPreference = 0
    @JvmField var contentPreferenceBackup = 0
    /** Whether searches include adult titles. */
    @JvmField var includeAdult = true
    /** How many times the app has been started. */
    @JvmField var appVisitCount = 0
    /** The search filter last chosen: 0 movies, 1 TV shows, 2 people. */
    @JvmField var currentFilterItem = 0

    /** The "Pro" purchase: its product id and token, and whether its upload is still pending. */
    @JvmField var purchaseSku: String? = null
    @JvmField var purchaseToken: String? = null
    @JvmField var purchaseDetailsEmpty = false
    @JvmField var uploadToBackend = false

    /** Free users see ads; only a purchase of "Pro" removes them. */
    val showAds: Boolean
        get() = purchaseSku.isNullOrEmpty()

    fun isLoggedIn(): Boolean = !accountId.isNullOrEmpty() && !accessToken.isNullOrEmpty()
}

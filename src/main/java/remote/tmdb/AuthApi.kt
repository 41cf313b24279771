package remote.tmdb

import app.remote.RemoteDataSource
import app.remote.TmdbRemoteDataSource
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.auth.AccessTokenBody
import com.quavivio.watchlist.model.tmdbapi.auth.RequestToken
import com.quavivio.watchlist.model.tmdbapi.auth.RequestTokenBody
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbAccount
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbSession
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Response

/** The app's own v4 read access token, for the calls made before (or without) a user's token. */
internal const val READ_ACCESS_TOKEN = "YOUR_TMDB_READ_ACCESS_TOKEN"

/** Signing in to TMDB and out again. The names do not say what the calls do; each is noted. */
interface AuthApi {
    /** A new v4 request token, for the user to approve on TMDB's site. */
    suspend fun createRequestToken(): Response<RequestToken>

    /** The user's access token and account id for an approved request token. */
    suspend fun validateRequestToken(requestToken: String): Response<TmdbAccount>

    /** A v3 session made from the user's access token. */
    suspend fun logoutAccessToken(accessToken: String): Response<TmdbSession>

    /** Revokes the user's access token. */
    suspend fun createAccessToken(accessToken: String): Response<TmdbResponse>

    /** Ends the v3 session. */
    suspend fun createSession(sessionId: String): Response<TmdbResponse>
}

class AuthApiImpl(private val remote: RemoteDataSource) : AuthApi {
    override suspend fun createRequestToken() = remote.createRequestToken(READ_ACCESS_TOKEN)

    override suspend fun validateRequestToken(requestToken: String) =
        remote.createAccessToken(READ_ACCESS_TOKEN, RequestTokenBody(requestToken))

    override suspend fun logoutAccessToken(accessToken: String) =
        remote.createSessionFromToken(AccessTokenBody(accessToken))

    override suspend fun createAccessToken(accessToken: String) = remote.deleteAccessToken(AccessTokenBody(accessToken))

    override suspend fun createSession(sessionId: String) = remote.deleteSession(TmdbSession(sessionId = sessionId))
}

class AuthApiFactory(private val remote: Provider<TmdbRemoteDataSource>) : Factory<AuthApi> {
    override fun get(): AuthApi = AuthApiImpl(remote.get())
}

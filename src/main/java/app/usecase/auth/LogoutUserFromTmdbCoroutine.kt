/*
 * Signs the user out by sending the access token, and the session id if one is set, to the
 * repository, then clearing all three values.
 */
package app.usecase.auth

suspend fun logoutUserFromTmdbCoroutine(useCase: ClearAccountUseCase): Boolean {
    // The access token must be set: null throws, and an exception from either repository call
    // propagates before anything is cleared.
    val token = useCase.appUserManager.accessToken!!
    useCase.authRepo.createAccessToken(token)

    if (useCase.appUserManager.sessionId != null) {
        useCase.authRepo.createSession(useCase.appUserManager.sessionId!!)
    }

    // Forget the account in memory and in the stored preferences
    with(useCase.appUserManager) {
        accountId = null
        accessToken = null
        sessionId = null
    }
    with(useCase.sharedPreferencesEditor) {
        remove("AccountId")
        remove("V4WriteAccessToken")
        remove("SessionId")
    }
    return true
}

package com.telrofen.welcome_sdk.data.local

/**
 * The onboarding session that the coroutine network calls run in (CoroutinesRemoteDataSource and the
 * AES screen): its token and the onboarding id a session is restarted from, kept for the process.
 */
object OnboardingLocalDataSource {

    @Volatile
    private var token: String? = null

    @Volatile
    private var onboardingId: String? = null

    @JvmStatic
    fun getToken(): String? = token

    @JvmStatic
    fun saveToken(token: String?) {
        this.token = token
    }

    @JvmStatic
    fun getOnboardingId(): String? = onboardingId

    @JvmStatic
    fun saveOnboardingId(onboardingId: String) {
        this.onboardingId = onboardingId
    }
}

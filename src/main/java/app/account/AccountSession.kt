package app.account

/**
 * Whether the next start should sign in again, and whether it may do so silently.
 */
object AccountSession {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @Volatile
    var isLoggedIn = false
        private set

    @Volatile
    var isAutoLogin = false
        private set

    fun setLoggedIn(value: Boolean) {
        isLoggedIn = value
    }

    fun setAutoLogin(value: Boolean) {
        isAutoLogin = value
    }
}

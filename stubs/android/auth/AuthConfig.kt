// Stand-in for the payment library's order bookkeeping (the maker's pay library is not in the build):
// remembers the accounts that started a payment which has not been completed.
package auth

object AuthConfig {

    private val pending = mutableSetOf<String>()

    fun markStarted(uid: String?) {
        uid?.let { pending.add(it) }
    }

    fun isAuthorized(uid: String?): Boolean = uid != null && uid in pending

    fun reset() {
        pending.clear()
    }
}

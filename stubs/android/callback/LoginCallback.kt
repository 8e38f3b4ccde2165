// Stand-in for the sign-in service's callback types (the maker's user-center library is not in the build).
package callback

/** The end of a login or register flow: success, and a message. */
fun interface LoginCallback {
    fun onResult(success: Boolean, message: String?)
}

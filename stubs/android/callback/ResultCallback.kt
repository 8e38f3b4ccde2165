// Stand-in for the sign-in service's callback types (the maker's user-center library is not in the build).
package callback

/** The end of a bind-phone or revoke page. */
fun interface ResultCallback {
    fun onResult(success: Boolean)
}

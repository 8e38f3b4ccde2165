// Stand-in for the sign-in service's id store (the maker's user-center library is not in the build).
package usercenter


/** The user id the app hands to the sign-in service; sent with each login. */
object AccountStore {

    private var userId: String? = null

    fun saveUserId(userId: String?) {
        this.userId = userId
    }

    fun getUserId(): String? = userId
}

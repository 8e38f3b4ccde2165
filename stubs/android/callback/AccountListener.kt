// Stand-in for the sign-in service's callback types (the maker's user-center library is not in the build).
package callback

import com.dordenia.common.profile.objects.AccountProfile

/** Changes of the signed-in user's profile. */
interface AccountListener {
    fun onProfileLoaded(profile: AccountProfile?)
    fun onProfileUpdated(profile: AccountProfile?)
    fun onProfileRefreshed(profile: AccountProfile?)
    fun onProfileBound(profile: AccountProfile?)
}

// Stand-in for the sign-in service's callback types (the maker's user-center library is not in the build).
package callback

import com.dordenia.common.profile.objects.AccountProfile

/** Told once the stored session has been checked with the backend. */
interface LoginObserver {
    fun onSuccess(profile: AccountProfile)
}

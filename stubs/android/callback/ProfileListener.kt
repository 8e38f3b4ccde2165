// Stand-in for the sign-in service's callback types (the maker's user-center library is not in the build).
package callback

import android.os.Bundle
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile

/** Session changes: login, logout, and a token the backend no longer accepts. */
interface ProfileListener {
    fun onLoginSuccess(profile: AccountProfile, token: AccountToken, extra: Bundle?) {}
    fun onLogout() {}
    fun onLoginExpired() {}
}

// Stand-in for the sign-in service's listener registry (the maker's user-center library is not in the build).
package callback

import android.util.Log
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import java.util.concurrent.CopyOnWriteArraySet

/** Holds the app's listeners; the session tells them of every change. */
object AgreementNavigator {

    val accountListeners = CopyOnWriteArraySet<AccountListener>()
    val profileListeners = CopyOnWriteArraySet<ProfileListener>()
    var appInfo: BindPhoneListener? = null
        private set

    fun addAccountListener(listener: AccountListener?) {
        listener?.let { accountListeners.add(it) }
    }

    fun removeAccountListener(listener: AccountListener?) {
        accountListeners.remove(listener)
    }

    fun addProfileListener(listener: ProfileListener?) {
        listener?.let { profileListeners.add(it) }
    }

    fun removeProfileListener(listener: ProfileListener?) {
        profileListeners.remove(listener)
    }

    fun addBindPhoneListener(listener: BindPhoneListener?) {
        appInfo = listener
    }

    fun reportHttpError(e: BaseHttpException, type: HttpExceptionType) {
        Log.w("UserCenter", "http error ${e.errorCode}: ${e.errorMessage} ($type)")
    }
}

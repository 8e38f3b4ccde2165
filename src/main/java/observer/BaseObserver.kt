package observer

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.ConvertEntityException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.exception.NoNetworkException
import com.dordenia.common.http.exception.UnknownException
import com.google.gson.JsonParseException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * Observer of one backend call. Every failure reaches [onError] as a [BaseHttpException]: an
 * HTTP error with the server's `{"code", "msg"}` (else the HTTP status), 1001 when the server
 * cannot be reached, 1002 when the answer cannot be read, 9999 otherwise.
 */
abstract class BaseObserver<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        when (e) {
            is HttpException -> {
                val body = runCatching { JSONObject(e.response()?.errorBody()?.string() ?: "") }.getOrNull()
                val code = body?.optInt("code", e.code()) ?: e.code()
                onError(BaseHttpException(code, body?.optString("msg", e.message()) ?: e.message(), e.code(), e), HttpExceptionType.HTTP)
            }
            is IOException -> onError(NoNetworkException(e.message), HttpExceptionType.NETWORK)
            is JsonParseException, is JSONException -> onError(ConvertEntityException(e.message), HttpExceptionType.PARSE)
            else -> onError(UnknownException(e.message), HttpExceptionType.UNKNOWN)
        }
    }

    abstract fun onError(e: BaseHttpException, type: HttpExceptionType)
}

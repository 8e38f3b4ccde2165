package exampaper.remote

/**
 * Result of one backend call, delivered on the main thread. Failures arrive at [onFailure];
 * unless it is overridden they are handed on to [onError].
 */
interface ApiCallback<T> {

    fun onSuccess(data: T)

    fun onFailure(code: Int, msg: String?) {
        onError(code, msg)
    }

    fun onError(code: Int, msg: String?) {}
}

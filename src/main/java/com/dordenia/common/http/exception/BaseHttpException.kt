package com.dordenia.common.http.exception

/** A failed request: the server's (or a local) error code and message, and the HTTP status if any. */
open class BaseHttpException @JvmOverloads constructor(
    val errorCode: Int,
    val errorMessage: String?,
    val httpCode: Int = 0,
    cause: Throwable? = null
) : Exception(errorMessage, cause) {

    val code: Int
        get() = errorCode
}

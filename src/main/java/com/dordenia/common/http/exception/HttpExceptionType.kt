package com.dordenia.common.http.exception

/** Where a request failed: no connection, an HTTP error status, an unreadable body, or anything else. */
enum class HttpExceptionType {
    NETWORK,
    HTTP,
    PARSE,
    UNKNOWN
}

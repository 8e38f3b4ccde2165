/*
 * Passes its nullable message, together with the fixed code 1001, up to BaseHttpException.
 */
package com.dordenia.common.http.exception;

import org.jetbrains.annotations.Nullable;

public final class NoNetworkException extends BaseHttpException {

    public NoNetworkException(@Nullable String message) {
        super(1001, message);
    }
}

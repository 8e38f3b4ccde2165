/*
 * Passes its nullable message, together with the fixed code 9999, up to BaseHttpException.
 */
package com.dordenia.common.http.exception;

import org.jetbrains.annotations.Nullable;

public final class UnknownException extends BaseHttpException {

    public UnknownException(@Nullable String message) {
        super(9999, message);
    }
}

/*
 * Passes its nullable message, together with the fixed code 1002, up to BaseHttpException.
 */
package com.dordenia.common.http.exception;

import org.jetbrains.annotations.Nullable;

public final class ConvertEntityException extends BaseHttpException {

    public ConvertEntityException(@Nullable String message) {
        super(1002, message);
    }
}

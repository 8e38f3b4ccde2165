/*
 * Declares a Serializable class with no fields or methods.
 */
package com.zalnevan.exampaper.usual.rxevent;

import java.io.Serializable;

public final class MakeRefundSuccess implements Serializable {
}

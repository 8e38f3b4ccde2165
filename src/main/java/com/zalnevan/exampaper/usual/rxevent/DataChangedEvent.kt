/*
 * Serializable event that names a changed data type, the operation applied (set by default) and an
 * optional effect id.
 */
package com.zalnevan.exampaper.usual.rxevent

import java.io.Serializable

class DataChangedEvent(val type: Int, val operator: Int = OPERATOR_SET, val effectId: String? = null) : Serializable {

    companion object {
        const val TYPE_NONE = 0

        /**
         * Each operator value is a distinct single bit: set 0x01, delete 0x02, update 0x04.
         */
        const val OPERATOR_SET = 0x01
        const val OPERATOR_UPDATE = 0x04
        const val OPERATOR_DELETE = 0x02
    }

}

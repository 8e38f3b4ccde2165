package extension

import android.os.Bundle

/**
 * Stores the enum by name; readers take it back with getString(key) and valueOf.
 */
fun Bundle.putEnum(key: String?, value: Enum<*>?) {
    putString(key, value?.name)
}

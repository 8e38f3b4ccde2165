// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

/**
 * Reads the kit's optional layout attributes (res/values/jbui_attrs.xml) by name, so the kit needs no
 * R class of its own. An attribute the layout does not set gives null.
 */
internal object JBUIAttrs {

    fun dimension(view: View, attrs: AttributeSet?, name: String): Float? = read(view, attrs, name) { it.getDimension(0, 0f) }

    fun color(view: View, attrs: AttributeSet?, name: String): Int? = read(view, attrs, name) { it.getColor(0, 0) }

    fun float(view: View, attrs: AttributeSet?, name: String): Float? = read(view, attrs, name) { it.getFloat(0, 0f) }

    private fun <R> read(view: View, attrs: AttributeSet?, name: String, get: (TypedArray) -> R): R? {
        if (attrs == null) return null
        val id = view.resources.getIdentifier(name, "attr", view.context.packageName)
        if (id == 0) return null
        val array = view.context.obtainStyledAttributes(attrs, intArrayOf(id))
        try {
            return if (array.hasValue(0)) get(array) else null
        } finally {
            array.recycle()
        }
    }
}

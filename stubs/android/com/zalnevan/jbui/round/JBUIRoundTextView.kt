// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.round

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A TextView with the kit's round background and rounded clipping (see JBUIRoundDelegate). */
open class JBUIRoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs) {

    private val round = JBUIRoundDelegate(this, attrs)

    fun setRoundBackgroundColor(color: Int) = round.setRoundBackgroundColor(color)

    fun setBorder(width: Int, color: Int) = round.setBorder(width, color)

    fun setStroke(width: Int, color: Int) = round.setBorder(width, color)
}

// Small stand-in for the maker's unserved UI kit com.zalnevan.jbui (no registry serves it): written from its callers.
package com.zalnevan.jbui.round

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout with the kit's round background and rounded clipping (see JBUIRoundDelegate). */
open class JBUIRoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val round = JBUIRoundDelegate(this, attrs)

    fun setGradientColors(startColor: Int, endColor: Int) = round.setGradientColors(startColor, endColor)
}

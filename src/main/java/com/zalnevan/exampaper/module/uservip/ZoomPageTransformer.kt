/*
 * Scales each ViewPager2 page from full size at the centre down to minScale one page away, and
 * moves its horizontal pivot so a shrinking page collapses toward the centred page: left pages
 * pivot toward their right edge, right pages toward their left edge.
 */
package com.zalnevan.exampaper.module.uservip

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomPageTransformer : ViewPager2.PageTransformer {

    private var minScale = 0.85f
    private val pivotFactor = 0.5f

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        val pageElevation = pageHeight / 2
        page.pivotY = pageElevation.toFloat()
        val centerX = pageWidth / 2
        page.pivotX = centerX.toFloat()
        when {
            position < -1 -> { // 位于英雄页面左侧的页面
                page.scaleX = minScale
                page.scaleY = minScale
                page.pivotX = pageWidth.toFloat()
            }

            position <= 1 -> { // 位于英雄页面或其一侧的页面
                if (position < 0) {
                    // Scale grows linearly from minScale at -1 to 1 at 0; at position -0.5 it is
                    // 0.5 × 0.15 + 0.85 = 0.925, and the pivot below sits at 0.75 of the width.
                    val scaleFactor = (1 + position) * (1 - minScale) + minScale
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    page.pivotX = pageWidth * (pivotFactor + -position * pivotFactor)
                } else {
                    val scaleFactor = (1 - position) * (1 - minScale) + minScale
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    // At position 1 the pivot reaches 0, matching the off-screen right branch, so
                    // there is no jump between branches.
                    page.pivotX = pageWidth * ((1 - position) * pivotFactor)
                }
            }

            else -> { // 位于英雄页面右侧的页面

                page.pivotX = 0f
                page.scaleX = minScale
                page.scaleY = minScale
            }
        }
    }
}

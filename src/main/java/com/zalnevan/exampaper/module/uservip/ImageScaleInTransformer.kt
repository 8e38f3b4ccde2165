/*
 * Scales ViewPager2 pages down as they move away from the centre, about each page's vertical
 * middle. pivotX slides from the right edge for pages on the left to the left edge for pages on
 * the right, so each page shrinks toward the side nearest the current page.
 */
package com.zalnevan.exampaper.module.uservip

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ImageScaleInTransformer :ViewPager2.PageTransformer{

    private val pivotFactor = 0.5F
    private var minScale=0.85F

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        view.pivotY =(view.height shr 1).toFloat()
        view.pivotX = (pageWidth shr 1).toFloat()
        when {
            position < -1f -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.scaleX = minScale
                view.scaleY = minScale
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1f -> { // [-1,1]
                when {
                    position < 0f -> {
                        // At position -0.5 with minScale 0.85 the scale is 0.85 + 0.5 × 0.15 =
                        // 0.925 and pivotX is 0.75 of the width. At -1 it reaches 0.85 and the
                        // full width, matching the off-screen branch.
                        val scaleFactor: Float = minScale + (1 + position) * (1 - minScale)
                        view.scaleX = scaleFactor
                        view.scaleY = scaleFactor
                        view.pivotX = pageWidth * (pivotFactor + -position * pivotFactor)
                    }
                    else -> {
                        // At position 0 this gives scale 1 with a centred pivot, and at 1 it gives
                        // 0.85 with pivot 0, matching the right-hand branch.
                        val scaleFactor = minScale + (1 - position) * (1 - minScale)
                        view.scaleX = scaleFactor
                        view.scaleY = scaleFactor
                        view.pivotX = pageWidth * ((1 - position) * pivotFactor)
                    }
                }
            }
            else -> {
                view.pivotX = 0F
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }
    }
}

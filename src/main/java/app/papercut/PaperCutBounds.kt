/*
 * Holds one crop rectangle and two 16dp square touch handles derived from it: one centred in the
 * rectangle and one inside its top-right corner. Both setters rebuild the handles from the new
 * rectangle, so the handles match cropRect only when it is changed through these setters. The hit
 * tests check whether a touch point falls on a handle widened by touchSlop.
 */
package app.papercut

import android.graphics.RectF
import com.zalnevan.exampaper.module.remote.objects.ExamPaperCutPosition
import density.DensityUtils

class PaperCutBounds {

    val cropRect = RectF()
    val centerHandle = RectF()
    val cornerHandle = RectF()
    // Extra margin around a handle that still counts as a hit
    val touchSlop = DensityUtils.dpToPx(8)

    var isSelected = false

    fun setCropRect(rect: RectF) {
        cropRect.set(rect)
        val centerX = cropRect.centerX()
        val centerY = cropRect.centerY()
        centerHandle.left = centerX - DensityUtils.dpToPx(8)
        centerHandle.right = centerX + DensityUtils.dpToPx(8)
        centerHandle.top = centerY - DensityUtils.dpToPx(8)
        centerHandle.bottom = centerY + DensityUtils.dpToPx(8)
        cornerHandle.left = cropRect.right - DensityUtils.dpToPx(16)
        cornerHandle.right = cropRect.right
        cornerHandle.top = cropRect.top
        cornerHandle.bottom = cropRect.top + DensityUtils.dpToPx(16)
    }

    fun setCropRectFromCorners(
        topLeft: ExamPaperCutPosition,
        topRight: ExamPaperCutPosition,
        bottomRight: ExamPaperCutPosition,
        bottomLeft: ExamPaperCutPosition
    ) {
        // Each side takes its outer edge. For example, topLeft (10,20), topRight (110,15),
        // bottomRight (105,220) and bottomLeft (12,210) give left 10, top 15, right 110 and bottom
        // 220.
        cropRect.left = minOf(topLeft.x, bottomLeft.x).toFloat()
        cropRect.top = minOf(topLeft.y, topRight.y).toFloat()
        cropRect.right = maxOf(topRight.x, bottomRight.x).toFloat()
        cropRect.bottom = maxOf(bottomLeft.y, bottomRight.y).toFloat()
        val centerX = cropRect.centerX()
        val centerY = cropRect.centerY()
        centerHandle.left = centerX - DensityUtils.dpToPx(8)
        centerHandle.right = centerX + DensityUtils.dpToPx(8)
        centerHandle.top = centerY - DensityUtils.dpToPx(8)
        centerHandle.bottom = centerY + DensityUtils.dpToPx(8)
        cornerHandle.left = cropRect.right - DensityUtils.dpToPx(16)
        cornerHandle.right = cropRect.right
        cornerHandle.top = cropRect.top
        cornerHandle.bottom = cropRect.top + DensityUtils.dpToPx(16)
    }

    fun hitCenterHandle(x: Float, y: Float): Boolean {
        // An unset or empty handle never hits. Otherwise the area grows by touchSlop on every
        // side, so the 16dp centre handle accepts a 32dp square, with left and top edges inclusive
        // and right and bottom exclusive.
        return centerHandle.left < centerHandle.right && centerHandle.top < centerHandle.bottom &&
            x >= centerHandle.left - touchSlop && x < centerHandle.right + touchSlop &&
            y >= centerHandle.top - touchSlop && y < centerHandle.bottom + touchSlop
    }

    fun hitCornerHandle(x: Float, y: Float): Boolean {
        return cornerHandle.left < cornerHandle.right && cornerHandle.top < cornerHandle.bottom &&
            x >= cornerHandle.left - touchSlop && x < cornerHandle.right + touchSlop &&
            y >= cornerHandle.top - touchSlop && y < cornerHandle.bottom + touchSlop
    }
}

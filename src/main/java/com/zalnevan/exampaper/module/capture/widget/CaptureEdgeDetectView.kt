/*
 * Draws a four-sided outline whose corners are fractions of the view size and eases it to each new
 * set of corners. setPointArray sorts the incoming corners into targetPoints and calls
 * restartAnimation, which snapshots the drawn corners into startPoints and runs a 100 ms linear
 * animator. Every animator frame moves currentPoints between the start and target corners and
 * redraws, and onDraw scales currentPoints by the view width and height. The three lists are
 * shared state, and the animator only moves corners once targetPoints holds four entries.
 */
package com.zalnevan.exampaper.module.capture.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.zalnevan.exampaper.R
import resource.ColorUtils
import density.DensityUtils

/**
 * 边缘检测
 */
class CaptureEdgeDetectView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
		View(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener,
		Animator.AnimatorListener {

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context) : this(context, null)

	@JvmField
	val paint = Paint().apply {
		isAntiAlias = true
		color = ColorUtils.getColor(R.color.project_color)
		strokeWidth = DensityUtils.dp2px(1).toFloat()
	}

	@JvmField
	val startPoints = arrayListOf(
			PointF(),
			PointF(),
			PointF(),
			PointF()
	)

	@JvmField
	val currentPoints = arrayListOf(
			PointF(),
			PointF(),
			PointF(),
			PointF()
	)

	@JvmField
	val targetPoints: MutableList<PointF> = ArrayList<PointF>()

	@JvmField
	val animator = ValueAnimator.ofFloat(0f, 1f).apply {
		duration = 100
		interpolator = LinearInterpolator()
		addUpdateListener(this@CaptureEdgeDetectView)
		addListener(this@CaptureEdgeDetectView)
	}

	/**
	 * Copying coordinates rather than references matters because currentPoints is mutated in place
	 * each frame, so a new target set mid-animation continues from where the outline is drawn
	 * instead of jumping.
	 */
	fun restartAnimation() {
		for (index in 0 until startPoints.size) {
			startPoints[index].x = currentPoints[index].x
			startPoints[index].y = currentPoints[index].y
		}

		// Cancelling first makes a running animation start over from 0 with the new start and
		// target corners.
		animator.cancel()
		animator.start()
	}

	override fun onAnimationUpdate(animation: ValueAnimator?) {
		val value = animation?.animatedValue
		if (value is Float && startPoints.size == targetPoints.size) {
			// Interpolate each corner from its start position towards its target
			for (index in 0 until startPoints.size) {
				// For example, a start x of 0.2, a target x of 0.6 and an animated value of 0.5
				// give 0.2 + 0.4 × 0.5 = 0.4.
				currentPoints[index].x = startPoints[index].x + (targetPoints[index].x - startPoints[index].x) * value
				currentPoints[index].y = startPoints[index].y + (targetPoints[index].y - startPoints[index].y) * value
			}
			invalidate()
		}
	}

    override fun onAnimationRepeat(animation: Animator?) = Unit

	override fun onAnimationEnd(animation: Animator?) = Unit

    override fun onAnimationCancel(animation: Animator?) = Unit

	override fun onAnimationStart(animation: Animator?) = Unit

	/**
	 * Corners are fractions, so x = 0.5 in a 400 px wide view lands at 200 px; the four lines join
	 * corners 0-1-2-3 and then close back to 0.
	 */
	override fun onDraw(canvas: Canvas?) {
		canvas ?: return
		if (startPoints.isEmpty() || currentPoints.size != 4) {
			return
		}
		canvas.drawLine(
				width * currentPoints[0].x,
				height * currentPoints[0].y,
				width * currentPoints[1].x,
				height * currentPoints[1].y,
				paint
		)
		canvas.drawLine(
				width * currentPoints[1].x,
				height * currentPoints[1].y,
				width * currentPoints[2].x,
				height * currentPoints[2].y,
				paint
		)
		canvas.drawLine(
				width * currentPoints[2].x,
				height * currentPoints[2].y,
				width * currentPoints[3].x,
				height * currentPoints[3].y,
				paint
		)
		canvas.drawLine(
				width * currentPoints[3].x,
				height * currentPoints[3].y,
				width * currentPoints[0].x,
				height * currentPoints[0].y,
				paint
		)
	}

	/**
	 * Reads the first eight floats as four x,y pairs and ignores any extras; null or shorter input
	 * is dropped and the current outline stays.
	 */
	fun setPointArray(pointArray: FloatArray?) {
		if (pointArray == null || pointArray.size < 8) {
			return
		}
		val points = listOf<PointF>(
				PointF(pointArray[0], pointArray[1]),
				PointF(pointArray[2], pointArray[3]),
				PointF(pointArray[4], pointArray[5]),
				PointF(pointArray[6], pointArray[7])
		)

		// Order the four corners so the outline is drawn around the quad
		val pointLeftTop = points.minByOrNull { it.x + it.y } ?: PointF()
		// For corners (0.1,0.1), (0.1,0.9), (0.9,0.9) and (0.9,0.1), the four picks come out as
		// (0.1,0.1), then (0.9,0.1) as lowest y−x, then (0.9,0.9), then (0.1,0.9), so consecutive
		// targets follow the edges.
		val pointLeftBottom = points.minByOrNull { it.y - it.x } ?: PointF()
		val pointRightBottom = points.maxByOrNull { it.x + it.y } ?: PointF()
		val pointRightTop = points.maxByOrNull { it.y - it.x } ?: PointF()

		targetPoints.clear()
		targetPoints.add(pointLeftTop)
		targetPoints.add(pointLeftBottom)
		targetPoints.add(pointRightBottom)
		targetPoints.add(pointRightTop)
        invalidate()
		restartAnimation()
	}

}

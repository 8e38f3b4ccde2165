/*
 * Draws a translucent full-view mask with a rounded hole over one target area, plus an optional
 * hint bitmap beside the hole and a fixed skip button near the top right. The host passes a
 * GuideMaskParam to setGuideMaskParam, which sets the hole, the hint rectangle and the skip
 * rectangle. An infinite reversing animator then moves the hint rectangle up and down while the
 * view is attached and its window is visible. Taps are told apart from drags and sent through
 * OnMaskClickListener with the param's position.
 */
package com.zalnevan.exampaper.home.guide.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.zalnevan.exampaper.R
import com.dordenia.common.utils.ScreenUtils
import density.DensityUtils
import resource.ColorUtils
import kotlin.math.abs

class ExamGuideHomeMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    /**
     * Loaded once per view. Its size fixes skipRect, so a null bitmap leaves the skip area empty
     * and untappable.
     */
    private val skipBitmap: Bitmap? = ColorUtils.loadBitmap(R.mipmap.exam_hguide_skip_guide)

    private var extraBitmap: Bitmap? = null
    private val maskColor = Color.parseColor("#B2000000")

    private val holeRect = RectF()
    private val holePath = Path()
    private val extraRect = RectF()
    private val animatedRect = RectF()
    private val skipRect = RectF()

    private val paint = Paint()

    /**
     * Each update moves the hint by an offset between -4dp and +4dp from its base spot; init makes
     * it run 500 ms each way and reverse forever.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(DensityUtils.dp2px(-4), DensityUtils.dp2px(4))
    private var animOffset: Float = 0f
    private var animEnabled: Boolean = false

    private var callback: OnMaskClickListener? = null
    /**
     * Copied from GuideMaskParam.position and passed back unchanged to both callbacks; a null
     * param does not reset it.
     */
    private var targetPosition: Int = 0

    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Cleared once a move goes past the slop after ACTION_DOWN, so a drag that ends inside the
     * hole or skip area fires no callback.
     */
    private var tapValid: Boolean = true


    init {
        paint.isAntiAlias = true
        animator.duration = 500
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener(this)
    }

    /**
     * Needs both a stopped animator and a param that asked for animation; attaching or becoming
     * visible alone never starts the bob.
     */
    private fun startAnimation() {
        if (!animator.isRunning && animEnabled) {
            animator.addUpdateListener(this)
            animator.start()
        }
    }

    /**
     * Listeners are removed here, which is why startAnimation registers this view as an update
     * listener again before restarting.
     */
    private fun stopAnimation() {
        if (animator.isRunning) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            animator.cancel()
        }
    }

    /**
     * Only the vertical edges move, so extraRect stays the fixed base and animatedRect is the
     * drawn copy; e.g. base top 332 with offset -4dp draws it 4dp higher.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animation?.animatedValue?.takeIf { it is Float }?.let {
            animOffset = it as Float
            animatedRect.top = extraRect.top + animOffset
            animatedRect.bottom = extraRect.bottom + animOffset
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    /**
     * The mask is drawn inside save/restore so the hole clip does not also clip the hint and skip
     * bitmaps drawn after it.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas ?: return

        canvas.save()
        // From API 26 the hole follows the rounded path; older versions cut out the plain
        // rectangle, so the corners show square there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(holePath)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipRect(holeRect, Region.Op.DIFFERENCE)
        }
        canvas.drawColor(maskColor)
        canvas.restore()

        extraBitmap?.let {
            canvas.drawBitmap(it, null, animatedRect, paint)
        }

        skipBitmap?.let {
            canvas.drawBitmap(it, null, skipRect, paint)
        }
    }

    /**
     * Returns true for every event, so the mask takes all touches and nothing beneath it gets any.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                tapValid = true
            }

            MotionEvent.ACTION_MOVE -> {
                if (tapValid) {
                    val deltaX = event.x - downX
                    val deltaY = event.y - downY
                    val slop = DensityUtils.dp2px(5)
                    // With a 5dp slop, a finger that moves 3dp stays a tap, while one that moves
                    // 6dp on either axis does not.
                    if (abs(deltaX) > slop || abs(deltaY) > slop) {
                        tapValid = false
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (tapValid) {
                    // The hole is tested first, so a point inside both rectangles counts as a hole
                    // click. Posting runs the callback after this event has been handled.
                    if (holeRect.contains(event.x, event.y)) {
                        post { callback?.onHoleClick(targetPosition) }
                    } else if (skipRect.contains(event.x, event.y)) {
                        post { callback?.onSkipClick(targetPosition) }
                    }
                }
            }
        }
        return true
    }

    /**
     * Pairs with the attach and detach hooks so the animator does not run while the window is
     * hidden.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    fun setCallback(callback: OnMaskClickListener?) {
        this.callback = callback
    }

    fun setGuideMaskParam(param: GuideMaskParam?) {
        // A null param empties the hole so the mask covers the whole view, and drops the hint.
        // targetPosition and skipRect keep their old values.
        if (param == null) {
            holeRect.set(0f, 0f, 0f, 0f)
            holePath.reset()
            extraBitmap = null
            animEnabled = false
            stopAnimation()
            invalidate()
            return
        }

        targetPosition = param.position
        holeRect.set(param.left, param.top, param.right, param.bottom)
        holePath.reset()
        // The corner radius is 20dp on both axes, and onDraw uses this path from API 26.
        holePath.addRoundRect(holeRect, DensityUtils.dp2px(20).toFloat(), DensityUtils.dp2px(20).toFloat(), Path.Direction.CW)
        if (param.bitmapResId != 0) {
            val bitmap: Bitmap? = ColorUtils.loadBitmap(param.bitmapResId)
            extraBitmap = bitmap
            if (bitmap != null) {
                // Top places the hint above the hole: hole top 500, gap 48 and bitmap height 120
                // give bottom 452 and top 332.
                if (param.verticalPosition == 1) { // Top
                    extraRect.bottom = holeRect.top - param.gap
                    extraRect.top = extraRect.bottom - bitmap.height
                } else { // Default(BOTTOM)
                    extraRect.top = holeRect.bottom + param.gap
                    extraRect.bottom = extraRect.top + bitmap.height
                }

                // The skip button is only positioned here, so it stays where it was (or at zero
                // size) until a param with a bitmap that loads arrives.
                skipBitmap?.let {
                    skipRect.top = DensityUtils.dp2px(40).toFloat()
                    skipRect.bottom = skipRect.top + it.height
                    skipRect.right = ScreenUtils.getScreenWidth().toFloat() - DensityUtils.dp2px(16).toFloat()
                    skipRect.left = skipRect.right - it.width
                }

                when (param.horizontalAlign) {
                    0 -> { // Center
                        // bitmap.width / 2 is integer division: hole 100..300 (center 200) and
                        // width 81 give left 160 and right 241.
                        extraRect.left = holeRect.centerX() - bitmap.width / 2
                        extraRect.right = extraRect.left + bitmap.width
                    }

                    1 -> { // End
                        extraRect.right = holeRect.right
                        extraRect.left = extraRect.right - bitmap.width
                    }

                    else -> { // Start
                        extraRect.left = holeRect.left
                        extraRect.right = extraRect.left + bitmap.width
                    }
                }
                // The drawn rectangle starts at the base spot; animation updates then only move
                // its top and bottom.
                animatedRect.set(extraRect)
                animEnabled = param.animated
                if (animEnabled) {
                    startAnimation()
                }
            }
        }
        invalidate()
    }

    /**
     * Hole edges are in this view's pixel coordinates, and gap is in pixels (16dp by default).
     */
    class GuideMaskParam {
        var left: Float = 0f
        var top: Float = 0f
        var right: Float = 0f
        var bottom: Float = 0f
        var bitmapResId: Int = 0
        var horizontalAlign: Int = 0 // Center = 0, End = 1, any other value = Start
        var verticalPosition: Int = 1 // Top = 1, any other value = Bottom
        var gap: Float = DensityUtils.dp2px(16)
        var animated: Boolean = true
        var position: Int = 0
    }

    interface OnMaskClickListener {
        fun onHoleClick(position: Int)
        fun onSkipClick(position: Int)
    }


}

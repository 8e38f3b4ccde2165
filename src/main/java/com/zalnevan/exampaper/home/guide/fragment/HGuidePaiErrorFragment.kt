/*
 * Runs a tap-driven walkthrough across three step containers and ends by asking the parent control
 * to finish. Step 1 shows an animated tip and a confirm button. Confirming switches to step 2,
 * turns the navigation bar white and plays a Lottie animation. When that animation ends, a static
 * image and a mask view take its place. The mask first highlights a band across the middle of the
 * image and then the save button, with each tap on the mask moving the script forward, before step
 * 3 and its animation appear. Highlight positions are read from the views' window coordinates and
 * measured sizes at the moment each step starts.
 */
package com.zalnevan.exampaper.home.guide.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.guide.widget.ExamGuideUsualMaskView
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import app.exam.binding.HguidePaierrorBinding
import density.DensityUtils

class HGuidePaiErrorFragment : HGuideBaseFragment<HguidePaierrorBinding>() {

    /**
     * The animation is loaded once in onViewInitialized and stays null if loading throws; in that
     * case the step 1 tip simply does not animate.
     */
    private var mTipAnimation: Animation? = null

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideNavigationBarColor(): Int {
        return Color.BLACK
    }

    /**
     * Runs when step 1 is left, replacing the black navigation bar set in onConfigStatusBar with
     * white for step 2.
     */
    private fun changeNavigationBarColor() {
        UltimateBarX.navigationBar(this)
            .color(Color.WHITE)
            .light(isNavigationBarDarkMode())
            .apply()
    }

    override fun onConfigStatusBar() {
        UltimateBarX.statusBar(this)
            .transparent()
            .light(isStatusBarDarkMode())
            .apply()
        // The status bar is transparent, so this view is padded by the status bar height to keep
        // content below it.
        UltimateBarX.addStatusBarTopPadding(binding.exampleStep2StatusBar)

        val navBarColor = provideNavigationBarColor()
        UltimateBarX.navigationBar(this)
            .color(navBarColor)
            .light(isNavigationBarDarkMode())
            .apply()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): HguidePaierrorBinding {
        return HguidePaierrorBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewInitialized(view: View) {
        mTipAnimation = try {
            AnimationUtils.loadAnimation(context, R.anim.anim_exam_example_tip)
        } catch (t: Throwable) {
            null
        }

        // The back button on step 1 ends the whole guide; it does not return to an earlier
        // fragment.
        binding.exampleStep1Back.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.finishWithResult()
            }
        })

        // Stops the tip, swaps containers, recolors the navigation bar, and then starts step 2's
        // load animation.
        binding.exampleStep1Confirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                stopStep1TipViewAnimation()
                showStep2Container()
                changeNavigationBarColor()
                startStep2LoadAnimation()
            }
        })

        showStep1Container()
        startStep1TipViewAnimation()
    }

    private fun showStep1Container() {
        binding.exampleStep1Container.visibility = View.VISIBLE
        binding.exampleStep2Container.visibility = View.GONE
        binding.exampleStep3Container.visibility = View.GONE
    }

    private fun showStep2Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.VISIBLE
        binding.exampleStep3Container.visibility = View.GONE
    }

    /**
     * Unlike the other two container switches, this keeps step 2 visible beneath step 3 instead of
     * hiding it.
     */
    private fun showStep5Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.VISIBLE
        binding.exampleStep3Container.visibility = View.VISIBLE
    }

    private fun startStep1TipViewAnimation() {
        mTipAnimation?.let {
            // Clearing first means the animation restarts from the beginning if it is already
            // running.
            binding.exampleStep1Tips.clearAnimation()
            binding.exampleStep1Tips.startAnimation(it)
        }
    }

    private fun stopStep1TipViewAnimation() {
        binding.exampleStep1Tips.clearAnimation()
    }

    private fun startStep2LoadAnimation() {
        binding.exampleStep2LottieView.visibility = View.VISIBLE
        binding.exampleStep2ImageView.visibility = View.GONE
        // At the end of playback, the static image and the mask replace the Lottie view; the 50 ms
        // post lets the new image lay out before its position and size are read.
        binding.exampleStep2LottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.exampleStep2LottieView.visibility = View.GONE
                binding.exampleStep2ImageView.visibility = View.VISIBLE

                binding.exampleStep2ImageView.setImageResource(R.mipmap.exam_hguide_paierror_image2)
                binding.exampleStep2MaskView.visibility = View.VISIBLE
                postRunnable({ startShowStep3MaskCover() }, 50L)
            }
        })
        binding.exampleStep2LottieView.playAnimation()
    }

    private fun startShowStep3MaskCover() {
        val imageViewLocation = IntArray(2)
        binding.exampleStep2ImageView.getLocationInWindow(imageViewLocation)
        val imageWidth = binding.exampleStep2ImageView.measuredWidth
        val imageHeight = binding.exampleStep2ImageView.measuredHeight

        // For example, with the image at window x=100, y=400, width 600, height 300 and 1 dp = 2
        // px, the mask spans x 124 to 676; being 80 px tall and centred on y 550, it spans y 510
        // to 590.
        val maskHeight = DensityUtils.dpToPx(40)
        val maskLeft = imageViewLocation[0] + DensityUtils.dpToPx(12)
        val maskRight = imageViewLocation[0] + imageWidth - DensityUtils.dpToPx(12)
        val maskTop = imageViewLocation[1] + imageHeight / 2.0f - maskHeight / 2.0f
        val maskBottom = maskTop + maskHeight

        val guideParam = ExamGuideUsualMaskView.GuideMaskParams().let {
            it.setLeft(maskLeft)
            it.setRight(maskRight)
            it.setTop(maskTop)
            it.setBottom(maskBottom)
            it.setTipsImage(R.mipmap.exam_hguide_paierror_tips2_image)
            it.setTipsPosition(0)
            it.setHighlightStyle(1)
            it.setShowTips(true)
            it
        }

        binding.exampleStep2MaskView.setGuideMaskParam(guideParam)
        // Tapping the mask swaps in the next image, changes the save button label, and moves the
        // highlight to that button.
        binding.exampleStep2MaskView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.exampleStep2ImageView.setImageResource(R.mipmap.exam_hguide_paierror_image3)
                binding.exampleStep2ToolsSave.text = "保存（1）"
                startShowStep4MaskCover()
            }
        })
    }

    private fun startShowStep4MaskCover() {
        val saveViewLocation = IntArray(2)
        binding.exampleStep2ToolsSave.getLocationInWindow(saveViewLocation)
        val saveViewWidth = binding.exampleStep2ToolsSave.measuredWidth
        val saveViewHeight = binding.exampleStep2ToolsSave.measuredHeight

        // Unlike step 3, this rectangle matches the save button's bounds exactly, with no inset.
        val guideParam = ExamGuideUsualMaskView.GuideMaskParams().let {
            it.setLeft(saveViewLocation[0].toFloat())
            it.setRight((saveViewLocation[0] + saveViewWidth).toFloat())
            it.setTop(saveViewLocation[1].toFloat())
            it.setBottom(saveViewLocation[1] + saveViewHeight.toFloat())
            it.setTipsImage(R.mipmap.exam_hguide_paierror_tips3_image)
            it.setTipsPosition(1)
            it.setHighlightStyle(1)
            it.setShowTips(true)
            it.setCornerRadius(saveViewHeight.toFloat())
            it
        }

        binding.exampleStep2MaskView.setGuideMaskParam(guideParam)
        binding.exampleStep2MaskView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startShowStep5ChooseDialog()
            }
        })
    }

    private fun startShowStep5ChooseDialog() {
        // Clearing the mask parameters and hiding the mask removes the highlight before step 3 is
        // shown.
        binding.exampleStep2MaskView.setGuideMaskParam(null)
        binding.exampleStep2MaskView.visibility = View.GONE

        showStep5Container()

        // A tap on the step 3 animation and the end of its playback both call finishWithResult, so
        // whichever happens first ends the guide.
        binding.exampleStep3LottieView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.finishWithResult()
            }
        })

        binding.exampleStep3LottieView.playAnimation()
        binding.exampleStep3LottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mParentControl?.finishWithResult()
            }
        })
    }
}

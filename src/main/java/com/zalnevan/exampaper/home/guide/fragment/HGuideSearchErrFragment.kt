/*
 * Runs a multi-step guide whose steps are containers of one binding, switched by showStepN helpers
 * that set all five containers' visibility. Step 1 confirm plays the step 2 Lottie, and when it
 * ends a single shared mask view is cut out around the step 2 confirm. A tap there opens step 3
 * and plays its Lottie, whose end cuts the same mask out around the step 3 add button. A tap on
 * that mask opens step 4 with a tip animation, whose confirm closes the guide through
 * mParentControl. The mask view and the tip animation are shared, so each step clears and
 * re-configures them before use.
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

import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.guide.widget.ExamGuideUsualMaskView
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import app.exam.binding.GuideExampleBinding
import density.DensityUtils
import listener.DebouncedClickListener

class HGuideSearchErrFragment : HGuideBaseFragment<GuideExampleBinding>() {

    /**
     * Shared by the step 1 and step 4 tip views. It is null if loading failed, in which case those
     * tips are not animated.
     */
    private var mTipAnimation: Animation? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): GuideExampleBinding {
        return GuideExampleBinding.inflate(inflater, container, attachToParent)
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    /**
     * Only the step 3 status-bar placeholder gets top padding equal to the status bar height. The
     * status bar is transparent and the navigation bar takes the white color from
     * provideNavigationBarColor.
     */
    override fun onConfigStatusBar() {
        // 状态栏设置
        UltimateBarX.statusBar(this)
            .transparent()
            .light(isStatusBarDarkMode())
            .apply()
        UltimateBarX.addStatusBarTopPadding(binding.exampleStep3StatusBar)

        // 导航栏设置
        val navigationBarColor = provideNavigationBarColor()
        UltimateBarX.navigationBar(this)
            .color(navigationBarColor)
            .light(isNavigationBarDarkMode())
            .apply()
    }

    override fun provideNavigationBarColor(): Int = Color.WHITE

    /**
     * The shared mask view is hidden at start because it is only shown once a step Lottie
     * finishes. runCatching leaves mTipAnimation null if loading throws.
     */
    override fun onViewInitialized(view: View) {
        // 初始化Tip动画
        mTipAnimation = runCatching {
            AnimationUtils.loadAnimation(context, R.anim.anim_exam_example_tip)
        }.getOrNull()

        // 设置第一步的点击事件
        binding.exampleStep1Back.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.close()
            }
        })
        // Stops the step 1 tip, shows step 2 and plays its Lottie, whose end listener continues
        // the flow.
        binding.exampleStep1Confirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // 停止动画
                stopStep1TipViewAnimation()
                // 开始加载第二步的动画
                showStep2Container()
                startStep2LoadAnimation()
            }
        })

        // 展示第一步的页面
        binding.exampleStepMaskView.visibility = View.GONE
        showStep1Container()
        startStep1TipViewAnimation()
    }

    /**
     * Every helper sets all five containers, so the result does not depend on what was visible
     * before.
     */
    private fun showStep1Container() {
        binding.exampleStep1Container.visibility = View.VISIBLE
        binding.exampleStep2Container.visibility = View.GONE
        binding.exampleStep3Container.visibility = View.GONE
        binding.exampleStep4Container.visibility = View.GONE
        binding.exampleStep5Container.visibility = View.GONE
    }

    private fun showStep2Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.VISIBLE
        binding.exampleStep3Container.visibility = View.GONE
        binding.exampleStep4Container.visibility = View.GONE
        binding.exampleStep5Container.visibility = View.GONE
    }

    /**
     * Keeps step 2 visible so step 3 is shown together with the step 2 page.
     */
    private fun showStep3Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.VISIBLE
        binding.exampleStep3Container.visibility = View.VISIBLE
        binding.exampleStep4Container.visibility = View.GONE
        binding.exampleStep5Container.visibility = View.GONE
    }

    /**
     * Keeps step 3 visible so step 4 is shown together with the step 3 page.
     */
    private fun showStep4Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.GONE
        binding.exampleStep3Container.visibility = View.VISIBLE
        binding.exampleStep4Container.visibility = View.VISIBLE
        binding.exampleStep5Container.visibility = View.GONE
    }

    private fun showStep5Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.GONE
        binding.exampleStep3Container.visibility = View.GONE
        binding.exampleStep4Container.visibility = View.GONE
        binding.exampleStep5Container.visibility = View.VISIBLE
    }

    /**
     * Cuts the mask out around the step 2 confirm from its window location and measured size. For
     * example, location (24, 1500) and size 1032x128 give left 24, right 1056, top 1500, bottom
     * 1628. This cut-out uses radius 64dp, where the step 3 cut-out uses 4dp.
     */
    private fun startShowStep2MaskCover() {
        val loc = IntArray(2)
        binding.exampleStep2Confirm.getLocationInWindow(loc)
        val childX = loc[0]
        val childY = loc[1]
        val childWidth = binding.exampleStep2Confirm.measuredWidth
        val childHeight = binding.exampleStep2Confirm.measuredHeight
        binding.exampleStepMaskView.setGuideMaskParam(ExamGuideUsualMaskView.GuideMaskParams().apply {
            left = childX
            right = left + childWidth
            top = childY
            bottom = top + childHeight
            imageRes = R.mipmap.exam_hguide_searcherr_tips2
            gravity = 0
            maskType = 1
            isClickable = true
            radius = DensityUtils.dpToPx(64)
        })
        // 添加点击事件
        binding.exampleStepMaskView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Clears the params and hides the mask, then shows step 3 and plays its Lottie.
                // The Lottie's end brings the mask back with new params.
                binding.exampleStepMaskView.setGuideMaskParam(null)
                binding.exampleStepMaskView.visibility = View.GONE
                showStep3Container()
                startStep3LoadAnimation()
            }
        })
    }

    /**
     * Uses the same rectangle computation as step 2, aimed at exampleStep3AddButton with the step
     * 3 tip image. Measured sizes are 0 until the button is measured, and this runs only after the
     * step 3 Lottie ends and a 50L post delay.
     */
    private fun startShowStep3MaskCover() {
        val loc = IntArray(2)
        binding.exampleStep3AddButton.getLocationInWindow(loc)
        val childX = loc[0]
        val childY = loc[1]
        val childWidth = binding.exampleStep3AddButton.measuredWidth
        val childHeight = binding.exampleStep3AddButton.measuredHeight
        binding.exampleStepMaskView.setGuideMaskParam(ExamGuideUsualMaskView.GuideMaskParams().apply {
            left = childX
            right = left + childWidth
            top = childY
            bottom = top + childHeight
            imageRes = R.mipmap.exam_hguide_searcherr_tips3
            gravity = 0
            maskType = 1
            isClickable = true
            radius = DensityUtils.dpToPx(4)
        })
        // 添加点击事件
        binding.exampleStepMaskView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.exampleStepMaskView.setGuideMaskParam(null)
                binding.exampleStepMaskView.visibility = View.GONE
                // 展示第四步的动画
                startShowStep4Container()
            }
        })
    }

    /**
     * Shows steps 3 and 4 together and starts the step 4 tip. Its confirm stops the tip before
     * closing the guide.
     */
    private fun startShowStep4Container() {
        showStep4Container()
        startStep4TipViewAnimation()
        binding.exampleStep4ConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // 停止动画
                stopStep4TipViewAnimation()
                // 关闭
                mParentControl?.close()
            }
        })
    }

    /**
     * Shows only the step 5 container, and its complete view closes the guide.
     */
    private fun startShowStep5Container() {
        // 显示第五步布局
        showStep5Container()
        // 关闭功能
        binding.exampleStep5CompleteView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.close()
            }
        })
    }

    /**
     * Clears any running animation so the shared one restarts. Returns without animating when
     * mTipAnimation is null.
     */
    private fun startStep1TipViewAnimation() {
        val animation = mTipAnimation ?: return
        binding.exampleStep1Tips.apply {
            clearAnimation()
            startAnimation(animation)
        }
    }

    /**
     * The end listener is added before playing. On end the shared mask becomes visible, and after
     * a 50L delay through postRunnable the step 2 cut-out is configured.
     */
    private fun startStep2LoadAnimation() {
        binding.exampleStep2LottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 显示mask布局
                binding.exampleStepMaskView.visibility = View.VISIBLE
                // 显示蒙层布局
                postRunnable({ startShowStep2MaskCover() }, 50L)
            }
        })
        binding.exampleStep2LottieView.playAnimation()
    }

    /**
     * Follows the same pattern for the step 3 Lottie, leading to the cut-out around the add
     * button.
     */
    private fun startStep3LoadAnimation() {
        binding.exampleStep3LottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 显示mask布局
                binding.exampleStepMaskView.visibility = View.VISIBLE
                // 显示蒙层布局
                postRunnable({ startShowStep3MaskCover() }, 50L)
            }
        })
        binding.exampleStep3LottieView.playAnimation()
    }

    private fun startStep4TipViewAnimation() {
        val animation = mTipAnimation ?: return
        binding.exampleStep4TipsView.apply {
            clearAnimation()
            startAnimation(animation)
        }
    }

    /**
     * Only clears the view's animation, so mTipAnimation remains available for the step 4 tip.
     */
    private fun stopStep1TipViewAnimation() {
        binding.exampleStep1Tips.clearAnimation()
    }

    private fun stopStep4TipViewAnimation() {
        binding.exampleStep4TipsView.clearAnimation()
    }

}

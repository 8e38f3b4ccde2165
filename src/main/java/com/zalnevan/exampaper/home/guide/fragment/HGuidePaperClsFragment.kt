/*
 * Runs a four-step guide whose steps are containers in one binding, switched by showStepN helpers
 * that set each container's visibility. Control moves through click and animation callbacks. Step
 * 1 confirm plays the step 2 Lottie, and when it ends a mask is cut out around the step 2 confirm
 * button. A tap on that mask opens step 3, and step 3 confirm switches to step 4. The back and
 * confirm buttons of steps 1 and 4 end the guide through mParentControl. The tip animation loaded
 * in onViewInitialized is shared by the step 1 and step 3 tip views.
 */
package com.zalnevan.exampaper.home.guide.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.guide.widget.ExamGuideUsualMaskView
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import app.exam.binding.ExamFragmentHguidePaperclsBinding
import density.DensityUtils
import listener.DebouncedClickListener

class HGuidePaperClsFragment : HGuideBaseFragment<ExamFragmentHguidePaperclsBinding>() {

    /**
     * Loaded once and reused by the step 1 and step 3 tip views. It stays null if loading failed,
     * and then both tip animations are skipped.
     */
    private var mTipAnimation: Animation? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ExamFragmentHguidePaperclsBinding {
        return ExamFragmentHguidePaperclsBinding.inflate(inflater, container, attachToParent)
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    /**
     * Makes the status bar transparent and gives the step 2 and step 4 status-bar placeholder
     * views top padding equal to the status bar height, so their content sits below it. The
     * navigation bar gets the white color from provideNavigationBarColor.
     */
    override fun onConfigStatusBar() {
        // 状态栏设置
        UltimateBarX.statusBar(this)
            .transparent()
            .light(isStatusBarDarkMode())
            .apply()
        UltimateBarX.addStatusBarTopPadding(binding.exampleStep2StatusBar)
        UltimateBarX.addStatusBarTopPadding(binding.exampleStep4StatusBar)

        // 导航栏设置
        val navigationBarColor = provideNavigationBarColor()
        UltimateBarX.navigationBar(this)
            .color(navigationBarColor)
            .light(isNavigationBarDarkMode())
            .apply()
    }

    override fun provideNavigationBarColor(): Int = Color.WHITE

    /**
     * runCatching turns a failure to load the tip animation into null instead of letting it escape
     * the view setup.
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
        // Stops the step 1 tip before switching, then shows step 2 and starts its Lottie, whose
        // end drives the rest of the flow.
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
        showStep1Container()
        startStep1TipViewAnimation()
    }

    /**
     * Every helper sets all four containers, so the visible set never depends on the previous
     * step.
     */
    private fun showStep1Container() {
        binding.exampleStep1Container.visibility = View.VISIBLE
        binding.exampleStep2Container.visibility = View.GONE
        binding.exampleStep3Container.visibility = View.GONE
        binding.exampleStep4Container.visibility = View.GONE
    }

    private fun showStep2Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.VISIBLE
        binding.exampleStep3Container.visibility = View.GONE
        binding.exampleStep4Container.visibility = View.GONE
    }

    /**
     * Leaves the step 2 container visible, so step 3 is shown together with the step 2 page.
     */
    private fun showStep3Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.VISIBLE
        binding.exampleStep3Container.visibility = View.VISIBLE
        binding.exampleStep4Container.visibility = View.GONE
    }

    private fun showStep4Container() {
        binding.exampleStep1Container.visibility = View.GONE
        binding.exampleStep2Container.visibility = View.GONE
        binding.exampleStep3Container.visibility = View.GONE
        binding.exampleStep4Container.visibility = View.VISIBLE
    }

    /**
     * The cut-out rectangle comes from the step 2 confirm button's window position plus its
     * measured size. For example, a button at (40, 600) of size 280x96 gives left 40, right 320,
     * top 600, bottom 696. Measured sizes are 0 until the button is measured, and this runs only
     * after the Lottie ends and a 50L post delay.
     */
    private fun startShowStep2MaskCover() {
        val loc = IntArray(2)
        binding.exampleStep2ConfirmButton.getLocationInWindow(loc)
        val childX = loc[0]
        val childY = loc[1]
        val childWidth = binding.exampleStep2ConfirmButton.measuredWidth
        val childHeight = binding.exampleStep2ConfirmButton.measuredHeight
        binding.exampleStep2MaskView.setGuideMaskParam(ExamGuideUsualMaskView.GuideMaskParams().apply {
            left = childX
            right = left + childWidth
            top = childY
            bottom = top + childHeight
            imageRes = R.mipmap.exam_hguide_papercls_tips_image
            gravity = Gravity.CENTER_HORIZONTAL
            maskType = 1
            isClickable = true
            radius = DensityUtils.dpToPx(4)
        })
        // 添加点击事件
        binding.exampleStep2MaskView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startShowStep3ChooseDialog()
            }
        })
    }

    /**
     * The mask params are cleared and the mask hidden before step 3 is shown, so the step 2
     * cut-out is gone. Step 3 confirm then stops its tip and goes to step 4.
     */
    private fun startShowStep3ChooseDialog() {
        // 清空遮罩效果
        binding.exampleStep2MaskView.setGuideMaskParam(null)
        binding.exampleStep2MaskView.visibility = View.GONE
        // 显示数据
        showStep3Container()
        // 展示提示文案
        startStep3TipViewAnimation()
        // 点击事件
        binding.exampleStep3ConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // 停止动画
                stopStep3TipViewAnimation()
                // 展示第四步布局
                startShowStep4Container()
            }
        })
    }

    /**
     * Both the title back and the confirm close the guide. The tab view is set to
     * ExamFilterType.PRINT_BLACK and the step 4 Lottie plays after the step is made visible.
     */
    private fun startShowStep4Container() {
        // 显示第四步布局
        showStep4Container()
        // 添加监听
        binding.exampleStep4TitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.close()
            }
        })
        binding.exampleStep4Confirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mParentControl?.close()
            }
        })
        // 按照指定动画播放
        binding.exampleStep4TabView.setCurType(ExamFilterType.PRINT_BLACK)
        binding.exampleStep4LottieView.playAnimation()
    }

    /**
     * Clears any running animation first so the shared animation restarts from its beginning.
     * Returns without animating when mTipAnimation is null.
     */
    private fun startStep1TipViewAnimation() {
        val animation = mTipAnimation ?: return
        binding.exampleStep1Tips.apply {
            clearAnimation()
            startAnimation(animation)
        }
    }

    /**
     * The listener is added before playAnimation. On end it makes the mask visible first, and only
     * after a 50L delay through postRunnable does it compute the cut-out.
     */
    private fun startStep2LoadAnimation() {
        binding.exampleStep2LottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 显示mask布局
                binding.exampleStep2MaskView.visibility = View.VISIBLE
                // 显示蒙层布局
                postRunnable({ startShowStep2MaskCover() }, 50L)
            }
        })
        binding.exampleStep2LottieView.playAnimation()
    }

    private fun startStep3TipViewAnimation() {
        val animation = mTipAnimation ?: return
        binding.exampleStep3TipsView.apply {
            clearAnimation()
            startAnimation(animation)
        }
    }

    /**
     * Only clears the view's animation; mTipAnimation stays loaded for the step 3 tip.
     */
    private fun stopStep1TipViewAnimation() {
        binding.exampleStep1Tips.clearAnimation()
    }

    private fun stopStep3TipViewAnimation() {
        binding.exampleStep3TipsView.clearAnimation()
    }
}

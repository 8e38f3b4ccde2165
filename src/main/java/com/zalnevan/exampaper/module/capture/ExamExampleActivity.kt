/*
 * Shows a three-step walkthrough in which exactly one of three containers is visible at a time.
 * Step 1 confirm moves to step 2 and starts the tip animation. Step 2 confirm moves to step 3,
 * selects the PRINT_BLACK tab, loads the processed example image, plays a Lottie animation and
 * makes the navigation bar white and light. In step 3 the tab view swaps between the source and
 * processed example images. Every cancel, back and final confirm button simply finishes the
 * activity.
 */
package com.zalnevan.exampaper.module.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.exam.binding.ExamExampleBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamFilterType
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamImageShowTabView
import com.dordenia.common.app.KiiBaseActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import image.ImageLoader
import listener.DebouncedClickListener

class ExamExampleActivity: KiiBaseActivity<ExamExampleBinding>() {
    /**
     * Null when the animation resource failed to load, in which case startTipAnimation does
     * nothing.
     */
    private var tipAnimation: Animation? = null

    override fun initView() {
        // runCatching turns any loading exception into null instead of crashing initView.
        this.tipAnimation = runCatching {
            AnimationUtils.loadAnimation(this, R.anim.anim_exam_example_tip)
        }.getOrNull()

        getBinding().step1Cancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finishPage()
            }
        })

        getBinding().step1Confirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showStepTwo()
                startTipAnimation()
            }
        })

        getBinding().step2Back.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finishPage()
            }
        })

        getBinding().step2Confirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showStepThree()
                // The image is then loaded explicitly, so it matches the selected tab whether or
                // not setCurType notifies the listener.
                getBinding().step3TabView.setCurType(ExamFilterType.PRINT_BLACK)
                ImageLoader.loadImage(
                    getBinding().step3ImageView, R.mipmap.exam_example_dst_image
                )

                playCompleteAnimation()
                // Only step 3 changes the navigation bar, and nothing in this activity sets it
                // back.
                applyLightNavigationBar()
            }
        })

        getBinding().step3TitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finishPage()
            }
        })
        getBinding().step3Confirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finishPage()
            }
        })

        getBinding().step3TabView.setListener(object : ExamImageShowTabView.ExamImageShowTabListener {
            override fun onTypeSelected(selectType: ExamFilterType) {
                // Only ORIGIN_MODE shows the source image; every other filter type shows the same
                // processed image.
                if (selectType == ExamFilterType.ORIGIN_MODE) {
                    ImageLoader.loadImage(
                        getBinding().step3ImageView, R.mipmap.exam_example_src_image
                    )
                } else {
                    ImageLoader.loadImage(
                        getBinding().step3ImageView, R.mipmap.exam_example_dst_image
                    )
                }
            }
        })

        // Every initView starts from step 1, hiding the other two containers.
        showStepOne()
    }

    override fun getStatusBarColor(): Int {
        return Color.BLACK
    }

    override fun getStatusBarView(): View? {
        return getBinding().step3StatusBar
    }

    override fun shouldUseStatusBar(): Boolean {
        return true
    }

    private fun finishPage() {
        finish()
    }

    private fun applyLightNavigationBar() {
        UltimateBarX.navigationBar(this).color(Color.WHITE).light(true).apply()
    }

    private fun showStepOne() {
        getBinding().step1Container.visibility = View.VISIBLE
        getBinding().step2Container.visibility = View.GONE
        getBinding().step3Container.visibility = View.GONE
    }

    private fun showStepTwo() {
        getBinding().step1Container.visibility = View.GONE
        getBinding().step2Container.visibility = View.VISIBLE
        getBinding().step3Container.visibility = View.GONE
    }

    private fun showStepThree() {
        getBinding().step1Container.visibility = View.GONE
        getBinding().step2Container.visibility = View.GONE
        getBinding().step3Container.visibility = View.VISIBLE
    }

    private fun playCompleteAnimation() {
        getBinding().step3LottieView.visibility = View.VISIBLE
        // The listener hides the Lottie view once playback ends, so it does not stay over the step
        // 3 content.
        getBinding().step3LottieView.addAnimatorListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                getBinding().step3LottieView.visibility = View.GONE
            }
        })
        getBinding().step3LottieView.playAnimation()
    }

    private fun startTipAnimation() {
        tipAnimation?.let {
            // Clearing first makes a repeated start play from the beginning rather than continuing
            // a running animation.
            getBinding().step2Tips.clearAnimation()
            getBinding().step2Tips.startAnimation(it)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ExamExampleBinding {
        return ExamExampleBinding.inflate(inflater)
    }
}

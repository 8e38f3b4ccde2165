/*
 * Shows the first-run guide as swipeable full-screen pages, one per entry of a fixed five-item
 * list, with a dot indicator kept in step with the pager. The host hands in a SplashControl
 * through setSplashControl, and the guide button asks it to continue launching. All views are
 * wired in onViewInitialized on the binding from inflateBinding.
 */
package com.zalnevan.exampaper.splash.novice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.exam.binding.NoviceGuideFragmentBinding
import com.dordenia.common.app.KiiBaseFragment
import com.zalnevan.exampaper.R
import control.SplashControl
import listener.DebouncedClickListener

/**
 * First-run guide on the splash screen: pages of [NoviceGuideItemView]; the button goes on to
 * the home screen.
 */
class NoviceGuideFragment : KiiBaseFragment<NoviceGuideFragmentBinding>() {

    class GuideData(val image: Int, val title: String, val desc: String)

    /**
     * Null until the host sets it; a button click then does nothing.
     */
    private var splashControl: SplashControl? = null

    /**
     * List order is page order, and the list size also sets the indicator's dot count.
     */
    private val guideList = listOf(
        GuideData(R.mipmap.novice_guide_image_1, "拍试卷", "拍照扫描试卷，自动裁边整理"),
        GuideData(R.mipmap.novice_guide_image_2, "去手写", "一键去除手写笔迹，还原空白试卷"),
        GuideData(R.mipmap.novice_guide_image_3, "错题本", "拍错题自动收录，按科目整理"),
        GuideData(R.mipmap.novice_guide_image_4, "文字识别", "图片转文字，支持编辑导出"),
        GuideData(R.mipmap.novice_guide_image_5, "打印输出", "错题组卷，导出PDF随时打印"),
    )

    fun setSplashControl(control: SplashControl?) {
        this.splashControl = control
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): NoviceGuideFragmentBinding {
        return NoviceGuideFragmentBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewInitialized(view: View) {
        binding.noviceGuideViewPager.adapter = GuideAdapter(guideList)
        binding.noviceGuidePageIndicator.pageCount = guideList.size
        // The indicator has no link to the pager of its own, so each page change pushes the new
        // position into it.
        binding.noviceGuideViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.noviceGuidePageIndicator.currentPage = position
            }
        })
        binding.noviceGuideButtonView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                splashControl?.continueLaunch()
            }
        })
    }

    /**
     * Each page is a NoviceGuideItemView created in code, with no layout resource.
     */
    private class GuideAdapter(private val list: List<GuideData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = NoviceGuideItemView(parent.context)
            // ViewPager2 requires its pages to fill it and throws otherwise, hence MATCH_PARENT in
            // both directions.
            itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            // The holder needs no fields; binding casts itemView back to NoviceGuideItemView.
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as NoviceGuideItemView).apply {
                // The page receives its position as well as its data.
                guidePageIndex = position
                setNoviceGuideData(list[position])
            }
        }

        override fun getItemCount(): Int = list.size
    }
}

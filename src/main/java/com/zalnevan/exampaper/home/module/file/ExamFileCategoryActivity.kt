/*
 * Shows a user's exam documents split by subject: a ViewPager2 holds one ExamFileCategoryFragment
 * per entry of categoryTypes, and a TabLayoutMediator labels each tab. The launch arguments set
 * which function code the screen serves and which subject tab opens first. initArguments stores
 * them, initViews builds the title, pager and tabs, and selectTab moves the pager once to the
 * requested subject.
 */
package com.zalnevan.exampaper.home.module.file

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import databinding.ExamFileCategoryBinding
import listener.DebouncedClickListener
import resource.ColorUtils
import extension.putEnum

/**
 * DESC      ：试卷文件分类查看界面（按照分类查看）
 */
class ExamFileCategoryActivity : KiiBaseActivity<ExamFileCategoryBinding>() {

    /**
     * Function code, which is also passed to every page; 19, 20 and 21 each pick a title in
     * initViews, and 19 is kept when no argument is given.
     */
    private var currentFunction:Int = 19
    /**
     * Subject that selectTab jumps to; null means no jump is pending.
     */
    private var argsDirectTab:ExamSubjectType? = ExamSubjectType.SHUXUE

    /**
     * The order of this list is the tab and page order, and a page's position is its index here,
     * so reordering it changes which subject a restored page tag maps to.
     */
    private val categoryTypes = mutableListOf(
        ExamSubjectType.SHUXUE, ExamSubjectType.YUWEN, ExamSubjectType.YINYU, ExamSubjectType.WULI,
        ExamSubjectType.HUAXUE, ExamSubjectType.SHENGWU, ExamSubjectType.DILI, ExamSubjectType.LISHI,
        ExamSubjectType.ZHENGZHI, ExamSubjectType.KEXUE, ExamSubjectType.OTHER,
    )

    override fun inflateBinding(inflater: LayoutInflater): ExamFileCategoryBinding {
        return ExamFileCategoryBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.fileCategoryStatusBar
    }

    private fun finishActivity(){
        finish()
    }

    override fun initArguments(bundle: Bundle?) {
        // Keeps the current value when the bundle is null or lacks the key.
        currentFunction = bundle?.getInt(KEY_FUNCTION, currentFunction)?:currentFunction
        // Any non-null bundle defaults the jump to the first subject even without KEY_TAB; with no
        // bundle there is no jump.
        argsDirectTab = if (bundle != null) ExamSubjectType.SHUXUE else null
        bundle?.getString(KEY_TAB)?.let {
            // valueOf needs the exact constant name of an ExamSubjectType.
            argsDirectTab = ExamSubjectType.valueOf(it)
        }
    }

    override fun initViews() {
        binding.actionBack.setOnClickListener(object : DebouncedClickListener(){
            override fun onViewClick(view: View?) {
                finishActivity()
            }
        })

        // Codes other than 19, 20 and 21 leave titleName unchanged.
        when(currentFunction){
            19 -> {
                binding.titleName.text = "我的试卷"
            }

            20 -> {
                binding.titleName.text = "我的笔记"
            }

            21 -> {
                binding.titleName.text = "我的错题"
            }
        }

        binding.tabPager.adapter = PagerAdapter(this)
        // Pages restored by the fragment manager skip createFragment, so they are wired up here.
        supportFragmentManager.fragments.forEach { restored ->
            val type = restored.tag?.removePrefix("f")?.toIntOrNull()?.let { categoryTypes.getOrNull(it) }
            if (restored is ExamFileCategoryFragment && type != null) {
                restored.setFunctionAndType(currentFunction, type)
            }
        }
        // Keeps all 11 pages alive, so switching tabs does not recreate them.
        binding.tabPager.offscreenPageLimit = categoryTypes.size

        // When attached, the mediator creates one tab per adapter item and calls configureTab with
        // that item's position.
        TabLayoutMediator(binding.tabLayout, binding.tabPager){ tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    override fun selectTab() {
        val argsTab = argsDirectTab
        if (argsTab != null) {
            var index = 0
            // Linear scan; with no match, index stays 0, so the first tab is shown.
            categoryTypes.forEachIndexed { _index, examSubjectType ->
                if (examSubjectType == argsTab) {
                    index = _index
                }
            }
            binding.tabPager.currentItem = index
            // Cleared so that later calls leave the user's current tab alone.
            argsDirectTab = null
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tv = TextView(this)
        val primaryColor = ColorUtils.color(R.color.project_primary_text_color)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Selected tabs use the primary text color, and every other state uses the fixed grey.
        tv.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(
                    primaryColor,
                    Color.parseColor("#7C8BA2")
                )
            )
        )
        tv.text = categoryTypes.getOrNull(position)?.getTitle().toString()
        tv.gravity = Gravity.CENTER
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tab.customView = tv
    }

    inner class PagerAdapter(fa: FragmentActivity): FragmentStateAdapter(fa){
        override fun getItemCount(): Int {
            return categoryTypes.size
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = ExamFileCategoryFragment()
            // A fragment made here gets the function code that is current when it is created.
            fragment.setFunctionAndType(currentFunction, categoryTypes[position])
            return fragment
        }
    }

    companion object Launcher {
        const val KEY_FUNCTION = "document_func"
        const val KEY_TAB = "document_tab"

        /**
         * Without a tab the bundle is still non-null, so initArguments opens the first subject.
         */
        fun launch(context: Context?, function:Int, tab: ExamSubjectType? = null){
            val bundle = Bundle()
            bundle.putInt(KEY_FUNCTION, function)
            if(tab != null){
                bundle.putEnum(KEY_TAB, tab)
            }
            ActivityNavigator.startActivity(context, ExamFileCategoryActivity::class.java, bundle)
        }
    }
}

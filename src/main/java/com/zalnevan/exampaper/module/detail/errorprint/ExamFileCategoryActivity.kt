/*
 * Shows one swipeable page per school subject for the function chosen at launch, with a tab strip
 * whose labels carry per-subject document counts and a button that shows and edits the current
 * page's grade and semester filter. Launch extras are read in readState, the pager and listeners
 * are set up in initViews, and initData selects the requested subject and asks the view model for
 * counts, which come back through its countByGrade observer. Each page's fragment is given the
 * same SubjectCategory object that the activity edits, and filter changes or cancels are announced
 * through EventBus, keyed by subject type id. Between showErrorList and clearErrors, swiping, tab
 * taps, the back button and the title back button are all blocked.
 */
package com.zalnevan.exampaper.module.detail.errorprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.exam.binding.FileCategoryActivityBinding
import rxbus.EventBus
import listener.DebouncedClickListener
import com.zalnevan.exampaper.home.widget.ExamHTabWidget
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.detail.errorprint.event.ExamCategoryCanceled
import com.zalnevan.exampaper.module.detail.errorprint.event.ExamCategoryChanged
import com.zalnevan.exampaper.module.detail.errorprint.widget.ExamFileChooseTypeDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import extension.putEnum
import count.ExamCountManager
import app.errorprint.vmodel.FileCatActivityViewModel

class ExamFileCategoryActivity : KiiBaseActivity<FileCategoryActivityBinding>(), ErrorPrintView {

    /**
     * Mutable filter and count state for one subject: the dialog sets gradeType, semesterType and
     * visible, and the view model counts set docCount.
     */
    class SubjectCategory(val subjectType: ExamSubjectType) {
        var gradeType: ExamGradeType? = null
        var semesterType: ExamSemesterType? = null
        var docCount: Int = 0
        var visible: Boolean = true
    }

    companion object {
        const val KEY_FUNC = "document_func"
        const val KEY_TAB = "document_tab"
        const val KEY_GT = "document_gt"
        const val KEY_ET = "document_et"

        /**
         * @param function 19: 我的试卷, 20: 我的笔记, 21: 我的错题, 22: 错题打印
         */
        fun start(
            context: Context?,
            function: Int,
            subjectType: ExamSubjectType? = null,
            gradeType: ExamGradeType? = null,
            semesterType: ExamSemesterType? = null,
        ) {
            // Optional arguments are written only when non-null, so readState finds the key
            // missing. A missing subject falls back to the first subject, while a missing grade or
            // semester stays null.
            val bundle = Bundle()
            bundle.putInt(KEY_FUNC, function)
            subjectType?.let { bundle.putEnum(KEY_TAB, it) }
            gradeType?.let { bundle.putEnum(KEY_GT, it) }
            semesterType?.let { bundle.putEnum(KEY_ET, it) }
            ActivityNavigator.startActivity(context, ExamFileCategoryActivity::class.java, bundle)
        }
    }

    /**
     * Kept as is when the extras lack KEY_FUNC, and used for the title, every page fragment and
     * loadCounts.
     */
    private var function: Int = 19 // 打开的功能
    private var gradeType: ExamGradeType? = null
    private var semesterType: ExamSemesterType? = null

    val viewModel: FileCatActivityViewModel by viewModels()

    private val subjectCatList: MutableList<SubjectCategory> = arrayListOf(
        SubjectCategory(ExamSubjectType.SHUXUE),
        SubjectCategory(ExamSubjectType.YUWEN),
        SubjectCategory(ExamSubjectType.YINYU),
        SubjectCategory(ExamSubjectType.WULI),
        SubjectCategory(ExamSubjectType.HUAXUE),
        SubjectCategory(ExamSubjectType.SHENGWU),
        SubjectCategory(ExamSubjectType.DILI),
        SubjectCategory(ExamSubjectType.LISHI),
        SubjectCategory(ExamSubjectType.ZHENGZHI),
        SubjectCategory(ExamSubjectType.KEXUE),
        SubjectCategory(ExamSubjectType.OTHER),
    )
    /**
     * Subject to select on first setup; initData clears it after use so later calls keep the
     * user's current page.
     */
    private var openedSubjectType: ExamSubjectType? = ExamSubjectType.SHUXUE

    override fun readState(bundle: Bundle?) {
        function = bundle?.getInt(KEY_FUNC, function) ?: function
        // A null bundle leaves nothing to open, while a bundle without KEY_TAB opens the first
        // subject. valueOf throws when the stored name is not a constant of the enum.
        openedSubjectType = if (bundle != null) {
            bundle.getString(KEY_TAB)?.let { ExamSubjectType.valueOf(it) } ?: ExamSubjectType.SHUXUE
        } else {
            null
        }
        // These launch filters are copied only onto the opened subject in initData; every other
        // subject starts with no grade filter.
        gradeType = bundle?.getString(KEY_GT)?.let { ExamGradeType.valueOf(it) }
        semesterType = bundle?.getString(KEY_ET)?.let { ExamSemesterType.valueOf(it) }
    }

    override fun inflateBinding(inflater: LayoutInflater): FileCategoryActivityBinding =
        FileCategoryActivityBinding.inflate(inflater)

    override fun isStatusBarImmersive(): Boolean = true

    override fun initViews() {
        getBinding().titleBackView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                tryFinish()
            }
        })
        // Labels are built before any counts arrive, so each one starts as the subject name
        // followed by (0).
        getBinding().tabView.setTabData(buildCategoryLabels())
        getBinding().tabView.setOnTabSelectListener(object : ExamHTabWidget.OnTabSelectListener {
            override fun onTabSelected(position: Int) {
                // Tab taps move the pager and page changes move the tab, so the two stay in step
                // in both directions.
                getBinding().viewPager.currentItem = position
                updateGradeLabel()
            }

            override fun onTabReselected(position: Int) {
                super.onTabReselected(position)
            }
        })
        getBinding().getypeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showChooseTypeDialog()
            }
        })
        getBinding().cancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val index = getBinding().viewPager.currentItem
                // elementAtOrNull returns null for an index outside the list, and then nothing is
                // posted.
                val category = subjectCatList.elementAtOrNull(index)
                if (category != null) {
                    updateGradeLabel()
                    EventBus.post(ExamCategoryCanceled(category.subjectType.typeId))
                }
            }
        })

        // 设置标题
        when (function) {
            19 -> {
                getBinding().titleView.text = "我的试卷"
            }
            20 -> {
                getBinding().titleView.text = "我的笔记"
            }
            21 -> {
                getBinding().titleView.text = "我的错题"
            }
            22 -> {
                getBinding().titleView.text = "错题打印"
            }
            else -> {
                // ignored
            }
        }

        getBinding().viewPager.adapter = PagerAdapter(this@ExamFileCategoryActivity)
        // Pages restored by the fragment manager skip createFragment, so they are wired up here.
        supportFragmentManager.fragments.forEach { restored ->
            if (restored is ExamFileCategoryFragment) {
                // FragmentStateAdapter tags its fragments "f" plus the item id, which the default
                // ids make equal to the position, so stripping the prefix gives the list index;
                // for example, tag f3 maps to the fourth subject.
                val category = restored.tag?.removePrefix("f")?.toIntOrNull()
                    ?.let { subjectCatList.elementAtOrNull(it) }
                if (category != null) {
                    restored.setFunctionAndType(function, category)
                    restored.setCategoryControl(this@ExamFileCategoryActivity)
                }
            }
        }
        // Keeps every subject page alive instead of destroying it when it scrolls out of view.
        getBinding().viewPager.offscreenPageLimit = subjectCatList.size
        getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                getBinding().tabView.setCurrentTab(position)
                updateGradeLabel()
            }
        })
        viewModel.countByGrade.observe(this) { counts ->
            counts ?: return@observe
            applyCategoryCounts(counts)
        }
        updateGradeLabel()
    }

    override fun initData() {
        val openedType = openedSubjectType
        if (openedType != null) {
            // Stays 0 when the opened subject is not in the list, so the first page is shown.
            var selectedIndex = 0
            for ((index, category) in subjectCatList.withIndex()) {
                if (category.subjectType == openedType) {
                    category.gradeType = gradeType
                    category.semesterType = semesterType
                    selectedIndex = index
                    break
                }
            }
            getBinding().viewPager.currentItem = selectedIndex
            getBinding().tabView.setCurrentTab(selectedIndex)
            openedSubjectType = null
        }
        viewModel.loadCounts(function)
    }

    override fun showErrorList() {
        // Enters selection mode: leaving and switching subjects are disabled, and the cancel
        // button replaces the grade button. clearErrors undoes each of these steps.
        getBinding().titleBackView.visibility = View.INVISIBLE
        getBinding().viewPager.setUserInputEnabled(false)
        getBinding().tabView.setDisableTouch(true)
        getBinding().cancelView.visibility = View.VISIBLE
        getBinding().getypeView.visibility = View.GONE
    }

    override fun getStatusBarView(): View = getBinding().statusBarView

    override fun clearErrors() {
        getBinding().titleBackView.visibility = View.VISIBLE
        getBinding().viewPager.setUserInputEnabled(true)
        getBinding().tabView.setDisableTouch(false)
        getBinding().cancelView.visibility = View.GONE
        getBinding().getypeView.visibility = View.VISIBLE
    }

    /**
     * 仅在可滑动切换时或 force 为 true 时关闭页面
     */
    private fun tryFinish(force: Boolean = false) {
        if (getBinding().viewPager.isUserInputEnabled || force) {
            finish()
        }
    }

    private inner class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return subjectCatList.size
        }

        override fun createFragment(position: Int): Fragment {
            // The fragment receives the list's own SubjectCategory instance, so filter edits made
            // here through the dialog are made on that same object.
            val category = subjectCatList[position]
            val fragment = ExamFileCategoryFragment()
            fragment.setFunctionAndType(function, category)
            fragment.setCategoryControl(this@ExamFileCategoryActivity)
            return fragment
        }
    }

    override fun showErrorItems(
        subjectType: ExamSubjectType,
        docIds: MutableList<String>
    ) {
        ExamCountManager.recordFunction(function)
        ExamErrorPrintActivity.launch(this, subjectType, docIds)
        // force finishes even while swiping is disabled, as it is between showErrorList and
        // clearErrors.
        tryFinish(true)
    }

    private fun buildCategoryLabels(): List<String> {
        return subjectCatList.map {
            // Counts of 1000 or more are capped in the label: 1500 gives name(999+), while 999
            // gives name(999).
            if (it.docCount >= 1000) {
                "${it.subjectType.typeName}(999+)"
            } else {
                "${it.subjectType.typeName}(${it.docCount})"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateGradeLabel() {
        val index = getBinding().viewPager.currentItem
        val category = subjectCatList.elementAtOrNull(index)
        // Three cases: no grade shows the all-grades text, a grade without a semester shows only
        // the grade, and both show "grade semester". A semester set without a grade is not shown.
        val gradeType = category?.gradeType
        if (gradeType == null) {
            getBinding().getypeView.text = "全部年级"
            return
        }
        val semesterType = category.semesterType
        if (semesterType == null) {
            getBinding().getypeView.text = "${gradeType.typeName}"
            return
        }
        getBinding().getypeView.text = "${gradeType.typeName} ${semesterType.typeName}"
    }

    private fun applyCategoryCounts(counts: HashMap<Int, Int>) {
        val catNames = mutableListOf<String>()
        subjectCatList.forEach { cat ->
            val count = counts[cat.subjectType.typeId]
            // Subjects absent from the map show 0. For example, a map holding only one subject's
            // typeId with 1200 gives (999+) on that tab and (0) on all the others.
            cat.docCount = if (count == null) { 0 } else { count }
            if (cat.docCount >= 1000) {
                catNames.add("${cat.subjectType.typeName}(999+)")
            } else {
                catNames.add("${cat.subjectType.typeName}(${cat.docCount})")
            }
        }
        getBinding().tabView.updateTabTexts(catNames)
    }

    private fun showChooseTypeDialog() {
        val index = getBinding().viewPager.currentItem
        val category = subjectCatList.elementAtOrNull(index)
        val fragment = ExamFileChooseTypeDialog()
        // The dialog opens with the current page's filter, or with nulls if the index lies outside
        // the list.
        fragment.setCurrentValue(category?.gradeType, category?.semesterType)
        fragment.setCallback(object : ExamFileChooseTypeDialog.FileChooseTypeCallback {
            override fun onConfirm(gradeType: ExamGradeType?, semesterType: ExamSemesterType?) {
                // The page is read again when the user confirms. The chosen values, nulls
                // included, replace the category's filter before ExamCategoryChanged is posted for
                // that subject.
                val index = getBinding().viewPager.currentItem
                val category = subjectCatList.elementAtOrNull(index)
                if (category != null) {
                    category.gradeType = gradeType
                    category.semesterType = semesterType
                    category.visible = true
                    updateGradeLabel()
                    EventBus.post(ExamCategoryChanged(category.subjectType.typeId))
                }
            }

            override fun onCancel() {
                super.onCancel()
            }
        })
        fragment.show(supportFragmentManager, "choose_gs")
    }

    override fun onBackPressed() {
        // Back is ignored while the pager's user input is disabled, the same rule tryFinish
        // applies.
        if (getBinding().viewPager.isUserInputEnabled) {
            super.onBackPressed()
        }
    }

}

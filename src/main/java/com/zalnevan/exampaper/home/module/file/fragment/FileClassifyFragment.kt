/*
 * Shows the user's exam documents grouped into fixed subject tabs, each tab with its own optional
 * grade and semester filter. A tab change, a filter change, a data-change event or the first view
 * setup all send the current tab's ClassifyItem to the view model. The observed result then
 * switches the screen between the loading, empty and list states and recomputes the tab counts.
 * mCurPosition is the shared index into mClassifyData that every load, filter dialog and title
 * refresh reads, so it must stay within that list's bounds.
 */
package com.zalnevan.exampaper.home.module.file.fragment

import app.exam.list.ExamDocumentAdapter
import app.analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.binding.FileClassifyBinding
import listener.DebouncedClickListener
import com.zalnevan.exampaper.home.widget.ExamHTabWidget
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.detail.errorprint.widget.ExamFileChooseTypeDialog
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import com.zalnevan.exampaper.usual.rxevent.DirectFuncEvent
import rxbus.EventBus
import recycler.BaseRecyclerAdapter
import share.DocumentShareHelper
import app.viewmodel.ExamClassifyViewModel
import app.viewmodel.ExamTaskViewModel

class FileClassifyFragment : FileBasicFragment<FileClassifyBinding>() {

    /**
     * Index of the selected tab in mClassifyData, starting at the first subject; it is changed
     * only by tab selection and setDirectTab.
     */
    private var mCurPosition: Int = 0
    private var mFileAdapter: ExamDocumentAdapter? = null
    private val mViewModel: ExamClassifyViewModel by viewModels()
    /**
     * The order here is the tab order, and each item holds that tab's own filter and count, so
     * switching back to a tab restores its previous grade and semester.
     */
    private val mClassifyData: List<ClassifyItem> = listOf(
        ClassifyItem(ExamSubjectType.SHUXUE),
        ClassifyItem(ExamSubjectType.YUWEN),
        ClassifyItem(ExamSubjectType.YINYU),
        ClassifyItem(ExamSubjectType.WULI),
        ClassifyItem(ExamSubjectType.HUAXUE),
        ClassifyItem(ExamSubjectType.SHENGWU),
        ClassifyItem(ExamSubjectType.DILI),
        ClassifyItem(ExamSubjectType.LISHI),
        ClassifyItem(ExamSubjectType.ZHENGZHI),
        ClassifyItem(ExamSubjectType.KEXUE),
        ClassifyItem(ExamSubjectType.OTHER)
    )

    /**
     * Hands the classify view model to the base class under its ExamTaskViewModel type, so shared
     * base logic works on the same instance this fragment observes.
     */
    override fun getViewModel(): ExamTaskViewModel {
        return mViewModel
    }

    override fun onRegisterEvents() {
        // 订阅事件
        EventBus.subscribe(this, DataChangedEvent::class.java) {
            // Reloads the current tab with an extra true flag and does not call showLoadingView,
            // so the visible list stays up until the new result arrives.
            mViewModel.loadDocuments(mCurrentType, mClassifyData[mCurPosition], true)
        }
    }

    override fun onViewInitialized(view: View) {
        super.onViewInitialized(view)
        // Titles are built from the counts stored in the items; on a fresh list every count is
        // still 0, so the real numbers appear only after the first result reaches
        // refreshTabShowSize.
        binding.tabView.setTabData(getClassifyTabData(), mCurPosition)
        binding.tabView.setOnTabSelectListener(object : ExamHTabWidget.OnTabSelectListener {
            override fun onTabSelected(position: Int) {
                mCurPosition = position
                refreshCatetoryGetTypeView()
                startToLoadDocuments()
            }
        })
        binding.getypeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showChooseGradeAndSemesterDialog()
            }
        })
        // 列表初始化
        mFileAdapter = ExamDocumentAdapter(requireContext())
        // The adapter is created before any load starts, so the observer below always has a target
        // for setData.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.setAdapter(mFileAdapter)
        mFileAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // 统计事件
                AnalyticsReporter.reportEvent("wd_wjjdj")
                // 点击文件打开
                mFileAdapter?.getItem(position)?.let { examDocument ->
                    examDocument.openDocument(context)
                }
            }
        })
        mFileAdapter?.setOnItemOperateListener(object : ExamDocumentAdapter.OnItemOperateListener {
            override fun onCloudClick(item: ExamDocumentEntity?) {
                // A null item is ignored and nothing is synced.
                item?.let { examDocument ->
                    startToCloudSyncDocument(examDocument)
                }
            }

            override fun onMoreOperate(item: ExamDocumentEntity?, operate: ExamMoreOperator) {
                // 统计事件
                AnalyticsReporter.reportEvent("wd_bianji")
                item?.let { examDocument ->
                    when (operate) {
                        ExamMoreOperator.DELETE -> {
                            startToDeleteDocument(examDocument)
                        }

                        ExamMoreOperator.RENAME -> {
                            startToRenameDocument(examDocument)
                        }

                        ExamMoreOperator.SHARE_PICTURE -> {
                            // Operators other than these three do nothing here.
                            DocumentShareHelper.share(context, examDocument)
                        }

                        else -> {}
                    }
                }
            }
        })
        binding.emptyButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // 触发拍摄操作
                val msgEvent = DirectFuncEvent(getCurrentFunc())
                // The posted event carries the same function code that chose the empty-state
                // texts, so the button text matches the action it triggers.
                EventBus.post(msgEvent)
            }
        })
        // 观察数据
        mViewModel.getDocumentsData().observe(viewLifecycleOwner) { examDocumentList ->
            // Tab counts are refreshed for every result, including an empty one.
            refreshTabShowSize()
            // Both null and an empty list show the empty state, and the adapter then keeps its
            // previous data hidden behind it.
            if (examDocumentList.isNullOrEmpty()) {
                showEmptyView()
            } else {
                showContentView()
                // 刷新列表数据
                mFileAdapter?.setData(examDocumentList)
            }
        }
        // The filter label, the empty texts and the first load all read mCurPosition, so a tab
        // chosen earlier by setDirectTab takes effect here.
        refreshCatetoryGetTypeView()
        refreshEmptyStateView()
        // 启动数据加载
        startToLoadDocuments()
    }

    //--------------------------------------------刷新视图--------------------------------------------

    private fun getClassifyTabData(): List<String> {
        val tabTitles = ArrayList<String>()
        mClassifyData.forEach {
            // Counts of 1000 or more are capped in the title, for example 1200 gives "(999+)"
            // while 999 still shows "(999)".
            if (it.count >= 1000) {
                tabTitles.add("${it.subjectType.showName}(999+)")
            } else {
                tabTitles.add("${it.subjectType.showName}(${it.count})")
            }
        }
        return tabTitles
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCatetoryGetTypeView() {
        // With no item or no grade the label shows all grades, even when a semester is set; a
        // grade with no semester shows only the grade name, and both set shows "grade semester".
        val model = mClassifyData.getOrNull(mCurPosition)
        if (model == null || model.grade == null) {
            binding.getypeView.text = "全部年级"
        } else if (model.semester == null) { // 显示年级数据
            binding.getypeView.text = model.grade?.showName.toString()
        } else { // 显示年级 + 学期 模式数据
            binding.getypeView.text = "${model.grade?.showName} ${model.semester?.showName}"
        }
    }

    // 按当前功能类型显示空状态文案
    private fun refreshEmptyStateView() {
        // These texts depend only on the function code, so they are set once at init and not after
        // each load; any code without a case hides the capture button.
        when (getCurrentFunc()) {
            19 -> {
                binding.emptyText.text = "暂无试卷"
                binding.emptyDesc.text = "赶快拍照添加试卷吧"
                binding.emptyButton.visibility = View.VISIBLE
                binding.emptyButton.text = "拍试卷"
            }

            20 -> {
                binding.emptyText.text = "暂无笔记"
                binding.emptyDesc.text = "赶快拍照添加笔记吧"
                binding.emptyButton.visibility = View.VISIBLE
                binding.emptyButton.text = "拍笔记"
            }

            21, 22 -> {
                binding.emptyText.text = "暂无错题"
                binding.emptyDesc.text = "赶快拍照添加错题吧"
                binding.emptyButton.visibility = View.VISIBLE
                binding.emptyButton.text = "拍错题"
            }

            else -> {
                binding.emptyText.text = "暂无文档"
                binding.emptyDesc.text = "快去拍照或者相册导入开始扫描吧！"
                binding.emptyButton.visibility = View.GONE
            }
        }
    }

    private fun refreshTabShowSize() {
        val titleList = ArrayList<String>()
        // Counts are keyed by the subject type's value; a subject missing from the map falls back
        // to 0.
        val countMap: HashMap<Int, Int> = mViewModel.countDocumentsByType()
        mClassifyData.forEach {
            val count = countMap[it.subjectType.value]
            // Storing the count back into the item keeps getClassifyTabData consistent if the
            // titles are rebuilt later.
            it.count = count ?: 0
            if (it.count >= 1000) {
                titleList.add("${it.subjectType.showName}(999+)")
            } else {
                titleList.add("${it.subjectType.showName}(${it.count})")
            }
        }
        // Only the texts are updated, which leaves the current tab selection in place.
        binding.tabView.updateTabTexts(titleList)
    }

    private fun showChooseGradeAndSemesterDialog() {
        val chooseModel = mClassifyData.getOrNull(mCurPosition)
        val dialog = ExamFileChooseTypeDialog()
        // Opens with the current tab's filter preselected; null values mean that part of the
        // filter is unset.
        dialog.setCurrentValue(chooseModel?.grade, chooseModel?.semester)
        dialog.setCallback(object : ExamFileChooseTypeDialog.FileChooseTypeCallback {
            override fun onConfirm(grade: ExamGradeType?, semester: ExamSemesterType?) {
                // The item is looked up again at confirm time, so the choice is written to
                // whichever tab is selected when the user confirms.
                val updateModel = mClassifyData.getOrNull(mCurPosition)
                updateModel?.let {
                    updateModel.grade = grade
                    updateModel.semester = semester
                    refreshCatetoryGetTypeView()
                    // Each confirm reloads, even when the chosen values equal the old ones.
                    startToLoadDocuments()
                }
            }
        })
        dialog.show(childFragmentManager, "choose_gs")
    }

    /**
     * The three show methods keep exactly one of the loading, empty and content views visible.
     */
    private fun showContentView() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
    }

    private fun showEmptyView() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.contentView.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
    }

    //--------------------------------------------关联逻辑--------------------------------------------

    private fun startToLoadDocuments() {
        showLoadingView()
        // Passes the whole ClassifyItem, so the view model receives the subject together with this
        // tab's grade and semester filters.
        mViewModel.loadDocuments(mCurrentType, mClassifyData[mCurPosition])
    }

    /**
     * Only moves mCurPosition and does not touch the tab widget or reload, so it affects the
     * screen only once the view is initialized or the next load happens; for example KEXUE sets
     * index 9.
     */
    fun setDirectTab(subjectType: ExamSubjectType) {
        var index = 0
        val iterator = mClassifyData.iterator()
        while (iterator.hasNext()) {
            val classifyModel = iterator.next()
            // The scan runs through every item, so the last match wins; if nothing matches, the
            // position stays unchanged.
            if (classifyModel.subjectType == subjectType) {
                mCurPosition = index
            }
            index += 1
        }
    }

    /**
     * Mutable per-tab state: grade and semester are the user's filter, and count is the last
     * number from refreshTabShowSize.
     */
    class ClassifyItem(val subjectType: ExamSubjectType) {
        var grade: ExamGradeType? = null
        var semester: ExamSemesterType? = null
        var count: Int = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FileClassifyBinding {
        return FileClassifyBinding.inflate(inflater, container, attachToRoot)
    }

}

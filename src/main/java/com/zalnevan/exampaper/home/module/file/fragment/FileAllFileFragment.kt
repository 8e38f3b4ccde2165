/*
 * Shows the full document list and switches among loading, empty and content views.
 * onViewInitialized sets up the adapter, its two listeners and an observer on the view model's
 * document data, then shows the loading view and requests a load. Each later DataChangedEvent from
 * EventBus starts another load. The observer then picks the empty or the content view for each
 * list it receives. Row actions go to the rename, delete and cloud-sync helpers inherited from
 * FileBasicFragment, or to DocumentShareHelper.
 */
package com.zalnevan.exampaper.home.module.file.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.binding.FileListBinding
import app.exam.list.ExamDocumentListAdapter
import app.viewmodel.ExamTaskViewModel
import app.viewmodel.FileListViewModel
import app.analytics.AnalyticsReporter
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import recycler.BaseRecyclerAdapter
import rxbus.EventBus
import share.DocumentShareHelper

/**
 * 文件管理逻辑处理 -- 全部
 * ---
 */
class FileAllFileFragment : FileBasicFragment<FileListBinding>() {

    /**
     * 配置适配器
     */
    private var mFileListAdapter: ExamDocumentListAdapter? = null

    /**
     * 绑定 ViewModel
     */
    private val mViewModel: FileListViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FileListBinding.inflate(inflater, container, attachToParent)

    /**
     * Returns the same instance this fragment observes, so the base class and this fragment share
     * one FileListViewModel.
     */
    override fun getViewModel(): ExamTaskViewModel = mViewModel

    override fun onRegisterEvents() {
        // The handler only reloads; the observer on getDocumentData redraws the list, so the
        // adapter is not touched here.
        EventBus.subscribe(this, DataChangedEvent::class.java) {
            mViewModel.loadDocuments()
        }
    }

    override fun onViewInitialized(view: View) {
        super.onViewInitialized(view)
        mFileListAdapter = ExamDocumentListAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mFileListAdapter
        // A whole-row click opens the document at that position; the safe calls make a missing
        // adapter or item a no-op.
        mFileListAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // 点击文件时触发，用于统计
                AnalyticsReporter.reportEvent("wd_wjjdj")
                // 打开文档
                mFileListAdapter?.getItem(position)?.openDocument(context)
            }
        })
        // A second listener handles the row's own controls, separate from the whole-row click
        // above; both callbacks ignore a null entity.
        mFileListAdapter?.listener = (object : ExamDocumentListAdapter.OnItemActionListener {
            override fun onItemClick(entity: ExamDocumentEntity?) {
                if (entity != null) startToCloudSyncDocument(entity)
            }

            override fun onMoreAction(entity: ExamDocumentEntity?, operator: ExamMoreOperator) {
                // 点击更多时触发，用于统计
                AnalyticsReporter.reportEvent("wd_bianji")
                if (entity != null) {
                    when (operator) {
                        ExamMoreOperator.SHARE_PICTURE -> DocumentShareHelper.shareDocument(context, entity)
                        ExamMoreOperator.RENAME -> startToRenameDocument(entity)
                        ExamMoreOperator.DELETE -> startToDeleteDocument(entity)
                        else -> { }
                    }
                }
            }
        })
        binding.emptyButton.setOnClickListener(FileFuncClickListener())
        // The observer is bound to viewLifecycleOwner, so it stops with the view. An empty or null
        // list shows the empty view and leaves the old adapter data in place.
        mViewModel.getDocumentData().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                showEmptyView()
            } else {
                showContentView()
                mFileListAdapter?.setData(it)
            }
        }
        // The loading view is shown before the load starts; the first emission from the observer
        // replaces it.
        showLoadingView()
        mViewModel.loadDocuments()
    }

    /**
     * 显示列表内容
     */
    private fun showContentView() {
        // Each show method leaves exactly one of the three panes visible.
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
    }

    /**
     * 显示空数据页
     */
    private fun showEmptyView() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.contentView.visibility = View.GONE
    }

    /**
     * 显示加载页
     */
    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
    }

}

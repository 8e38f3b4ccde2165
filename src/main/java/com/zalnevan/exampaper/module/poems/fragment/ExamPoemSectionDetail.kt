/*
 * Shows a paged list of poems filtered by a selected author or tag, under a header with an image
 * and a description. setSelectData has to run before onViewInitialized, because that method reads
 * the selection for the header and for the first request. The first page is requested through
 * postRunnable. Later pages load when the list stops at its bottom or the footer is tapped.
 * Results come back through the view model's listResult, whose observer switches the loading,
 * empty and content views and updates the footer and paging state.
 */
package com.zalnevan.exampaper.module.poems.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exam.binding.PoemSectDetailBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.poems.ExamPoemDetailActivity
import com.zalnevan.exampaper.module.poems.vmodel.PoemListViewModel
import com.zalnevan.exampaper.module.remote.objects.ExamPoemAuthor
import com.zalnevan.exampaper.module.remote.objects.ExamPoemTag
import com.zalnevan.exampaper.usual.widget.ExamUsualFooterView
import com.dordenia.common.app.KiiBaseFragment
import density.DensityUtils
import image.ImageLoader
import recycler.BaseRecyclerAdapter
import resource.ColorUtils
import decoration.DividerDecoration
import listener.DebouncedClickListener
import poem.adapter.PoemAdapter

class ExamPoemSectionDetail : KiiBaseFragment<PoemSectDetailBinding>() {

    private val mViewModel by viewModels<PoemListViewModel>()

    private var mSelectAuth: ExamPoemAuthor? = null
    private var mSelectTag: ExamPoemTag? = null

    // 列表控件
    private var mDataAdapter: PoemAdapter? = null
    private var mDataFooterView: ExamUsualFooterView? = null
    private var mTotalPage = 0
    private var mCurrentPage = 1

    /**
     * The author wins whenever one is set: an author with a null desc gives null and does not fall
     * back to the tag.
     */
    private fun getShowDescription(): String? {
        return if (mSelectAuth != null) mSelectAuth?.desc else mSelectTag?.desc
    }

    /**
     * Each of the three show methods leaves exactly one of loading, empty and content visible.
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

    /**
     * Resets paging so that a retry starts again from page 1; the boolean from loadList is ignored
     * by the retry listener.
     */
    private fun startSearchCollegeData(): Boolean {
        mCurrentPage = 1
        mTotalPage = 0
        showLoadingView()
        return mViewModel.loadList(mSelectAuth?.id, mSelectTag?.id, mCurrentPage)
    }

    /**
     * mTotalPage is set only by a non-empty first page, so until then it is 0 and any next-page
     * attempt just shows "no more". With totalPage 3: at page 2 this advances to 3 and requests
     * it, but at page 3 it stops.
     */
    private fun startSearchCollegeNext(): Boolean {
        if (mViewModel.loading) return false
        if (mCurrentPage >= mTotalPage) {
            mDataFooterView?.showNoMore()
            return false
        }
        ++mCurrentPage
        return mViewModel.loadList(mSelectAuth?.id, mSelectTag?.id, mCurrentPage)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewInitialized(view: View) {
        mDataAdapter = PoemAdapter(requireContext())
        mDataFooterView = ExamUsualFooterView(requireContext())
        mDataAdapter?.setFooterView(mDataFooterView)
        mDataFooterView?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Progress is shown only when a request was actually started, not when it was
                // skipped for loading or for the last page.
                if (startSearchCollegeNext()) {
                    mDataFooterView?.showProgress()
                }
            }
        })


        // 子项宽度铺满，高度自适应
        binding.contentView.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                return RecyclerView.LayoutParams(-1, -2)
            }
        }
        binding.contentView.addItemDecoration(DividerDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            this.setDivider(ColorUtils.getDrawable(R.drawable.exam_poem_view_divider))
            this.setDividerInsets(DensityUtils.dpToPx(16).toInt(), DensityUtils.dpToPx(16).toInt())
        })
        binding.contentView.adapter = mDataAdapter

        // 自动加载更多
        binding.contentView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle plus no room to scroll down means the list came to rest at its end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !recyclerView.canScrollVertically(1)
                ) {
                    if (startSearchCollegeNext()) {
                        mDataFooterView?.showProgress()
                    }
                }
            }
        })
        mDataAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val data = mDataAdapter?.getItem(position)
                if (data != null) {
                    ExamPoemDetailActivity.start(context, data)
                }
            }
        })

        binding.emptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startSearchCollegeData()
            }
        })
        // Page-1 results replace the list and fix mTotalPage. Later pages decide the footer from
        // the result's own currentPage and totalPage: page 3 of 3 gives showNoMore.
        mViewModel.listResult.observe(this) { result ->
            if (result.currentPage == 1) {
                if (!result.data.isNullOrEmpty()) {
                    showContentView()
                    mTotalPage = result.totalPage
                    mDataFooterView?.showLoadMore()
                    mDataAdapter?.setData(result.data)
                } else {
                    // An empty first page leaves mTotalPage at 0.
                    showEmptyView()
                }
            } else {
                if (result.currentPage >= result.totalPage) {
                    mDataFooterView?.showNoMore()
                } else {
                    mDataFooterView?.showLoadMore()
                }
                mDataAdapter?.addData(result.data)
            }

            // 显示总数
            if (result.totalSize > 0) {
                binding.subtitleView.text = "共${result.totalSize}首"
            }
        }
        // Author icon first, tag icon only when the author or its icon is null.
        val icon = mSelectAuth?.icon ?: mSelectTag?.icon
        ImageLoader.loadImage(binding.imageView, icon)
        binding.descView.text = getShowDescription()
        postRunnable({
            startSearchCollegeData()
        })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PoemSectDetailBinding {
        return PoemSectDetailBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Both ids are passed to loadList, but when both are given, the author alone supplies the icon
     * and description.
     */
    fun setSelectData(auth: ExamPoemAuthor? = null, tag: ExamPoemTag? = null) {
        this.mSelectAuth = auth
        this.mSelectTag = tag
    }
}

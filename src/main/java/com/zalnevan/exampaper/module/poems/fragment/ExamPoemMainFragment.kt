/*
 * The fragment shows a paged poem list filtered by grade, volume and the keneiView/kewaiView tab,
 * with horizontal rows of authors and tags above it, all fed by LiveData from an activity-scoped
 * view model. The three filter fields are the only query state. Every filter change goes through
 * startSearchCollegeData, which resets paging, shows the loading view and requests page 1. Later
 * pages come from startSearchCollegeNext, triggered by a footer tap or by the list settling at its
 * bottom. The poemList observer replaces the adapter data for page 1 and appends it for later
 * pages.
 */
package com.zalnevan.exampaper.module.poems.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import density.DensityUtils
import app.exam.binding.PoemMainFragmentBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.poems.ExamPoemDetailActivity
import com.zalnevan.exampaper.module.poems.vmodel.ExamPoemMainViewModel
import com.zalnevan.exampaper.module.poems.widget.ExamPoemGradeSelector
import com.zalnevan.exampaper.module.remote.objects.ExamPoemAuthor
import com.zalnevan.exampaper.module.remote.objects.ExamPoemData
import com.zalnevan.exampaper.module.remote.objects.ExamPoemTag
import com.zalnevan.exampaper.usual.widget.ExamUsualFooterView
import recycler.BaseRecyclerAdapter
import decoration.DividerDecoration
import resource.ColorUtils
import listener.DebouncedClickListener
import poem.adapter.AuthorAdapter
import poem.adapter.PoemAdapter
import poem.adapter.TagAdapter

class ExamPoemMainFragment : ExamPoemBaseFragment<PoemMainFragmentBinding>() {

    /**
     * The view model is scoped to the host activity, so other fragments of the same activity get
     * this same instance and its LiveData.
     */
    private val mViewModel: ExamPoemMainViewModel by activityViewModels()

    /**
     * These three values are passed unchanged to loadPoemList. mCurExtra is 1 for the keneiView
     * tab and 2 for the kewaiView tab.
     */
    private var mCurExtra: Int = 1      //  默认科内
    private var mCurGrade: Int = 1      //  默认一年级
    private var mCurVolum: Int = 1      //  默认上册

    /**
     * The page counter is 1-based. mTotalSearchPage stays 0 until a non-empty first page arrives,
     * so next-page requests are refused until then.
     */
    private var mCurrentSearchPage: Int = 1
    private var mTotalSearchPage: Int = 0

    private var mPoemAuthAdapter: AuthorAdapter? = null
    private var mPoemTagAdapter: TagAdapter? = null

    private var mDataAdapter: PoemAdapter? = null
    private var mDataFooterView: ExamUsualFooterView? = null

    /**
     * Any grade outside 2..9, including 1, shows as 一年级, and any volume other than 2 shows as 上册;
     * for example, grade 3 with volume 2 gives "三年级下册".
     */
    private fun getGradeShow(): String {
        val gradeName = when (mCurGrade) {
            2 -> "二年级"
            3 -> "三年级"
            4 -> "四年级"
            5 -> "五年级"
            6 -> "六年级"
            7 -> "七年级"
            8 -> "八年级"
            9 -> "九年级"
            else -> "一年级"
        }
        val vName = if (mCurVolum == 2) "下册" else "上册"
        return "${gradeName}${vName}"
    }

    private fun refreshGradeView() {
        binding.gradeView.text = getGradeShow()
    }

    private fun refreshTabSelView() {
        if (mCurExtra == 1) {
            binding.keneiView.isSelected = true
            binding.kewaiView.isSelected = false
        } else {
            binding.keneiView.isSelected = false
            binding.kewaiView.isSelected = true
        }
    }

    /**
     * The selector opens preset to the current grade and volume. A confirm where either choice is
     * null is ignored.
     */
    private fun showChooseGradeAndSemesterDialog() {
        val selector = ExamPoemGradeSelector()

        val fromGrade = ExamGradeType.fromGrade(mCurGrade)
        val fromSemester = ExamSemesterType.fromVolum(mCurVolum)
        selector.setCurrentValue(fromGrade, fromSemester)

        selector.setCallback(object : ExamPoemGradeSelector.OnGradeSelectListener {
            override fun onConfirm(gradeType: ExamGradeType?, semesterType: ExamSemesterType?) {
                if (gradeType != null && semesterType != null) {
                    // The list is reloaded only when grade or volume actually changed, but the
                    // label is refreshed either way.
                    if (mCurGrade != gradeType.value || mCurVolum != semesterType.value) {
                        mCurGrade = gradeType.value
                        mCurVolum = semesterType.value
                        startSearchCollegeData()
                    }
                    refreshGradeView()
                }
            }
        })

        selector.show(childFragmentManager, "choose_gs")
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): PoemMainFragmentBinding {
        return PoemMainFragmentBinding.inflate(inflater, container, attachToRoot)
    }

    override fun provideStatusBarView(): View {
        return binding.statusBar
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun onBackPressedAction(): Boolean {
        return false
    }

    /**
     * Loading, empty and content are mutually exclusive, so each helper sets all three
     * visibilities.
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
     * Resetting mTotalSearchPage to 0 blocks paging until the new first page reports its total.
     * The Boolean is passed on from the view model.
     */
    private fun startSearchCollegeData(): Boolean {
        mCurrentSearchPage = 1
        mTotalSearchPage = 0
        showLoadingView()
        return mViewModel.loadPoemList(mCurGrade, mCurVolum, mCurExtra, mCurrentSearchPage)
    }

    /**
     * The loading guard keeps a footer tap and a scroll-to-bottom from requesting the same page
     * twice. With 3 pages, page 1 loaded gives a request for page 2, and page 3 loaded shows "no
     * more" and returns false.
     */
    private fun startSearchCollegeNext(): Boolean {
        if (mViewModel.loading) return false
        if (mCurrentSearchPage < mTotalSearchPage) {
            mCurrentSearchPage++
        } else {
            mDataFooterView?.showNoMore()
            return false
        }
        return mViewModel.loadPoemList(mCurGrade, mCurVolum, mCurExtra, mCurrentSearchPage)
    }

    override fun onViewInitialized(view: View) {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mControl?.onBackPoems()
            }
        })

        mPoemAuthAdapter = AuthorAdapter(requireContext())
        // Authors and tags are single horizontal rows; the poem list below scrolls vertically.
        binding.authRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.authRecyclerView.adapter = mPoemAuthAdapter
        mViewModel.authors.observe(this) {
            mPoemAuthAdapter?.setData(it)
        }

        mPoemAuthAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The cast is to a nullable type, so a null item is skipped rather than throwing.
                val item = mPoemAuthAdapter?.getItem(position) as ExamPoemAuthor?
                item?.let {
                    // The Boolean tells the controller which id this is: true for an author id
                    // here, false for a tag id in the tag listener.
                    mControl?.changeToPoemListFragment(true, it.id)
                }
            }
        })

        mPoemTagAdapter = TagAdapter(requireContext())
        binding.tagRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tagRecyclerView.adapter = mPoemTagAdapter
        mViewModel.tags.observe(this) {
            mPoemTagAdapter?.setData(it)
        }
        mPoemTagAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val item = mPoemTagAdapter?.getItem(position) as ExamPoemTag?
                item?.let {
                    mControl?.changeToPoemListFragment(false, it.id)
                }
            }
        })

        binding.gradeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showChooseGradeAndSemesterDialog()
            }
        })

        binding.keneiView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Tapping a tab always reloads from page 1, even when that tab is already
                // selected.
                mCurExtra = 1
                refreshTabSelView()
                startSearchCollegeData()
            }
        })

        binding.kewaiView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mCurExtra = 2
                refreshTabSelView()
                startSearchCollegeData()
            }
        })

        // 开始初始化
        refreshGradeView()
        refreshTabSelView()

        // 发起请求
        mViewModel.requestPoemAuthAndTagData()

        // A single footer view is attached once and reused. The observer and the paging calls
        // switch it between load-more, no-more and progress.
        mDataAdapter = PoemAdapter(requireContext())
        mDataFooterView = ExamUsualFooterView(requireContext())
        mDataAdapter?.addFooterView(mDataFooterView!!)
        mDataFooterView?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Progress is shown only when a request was actually issued, not when paging was
                // refused.
                if (startSearchCollegeNext()) {
                    mDataFooterView?.showProgress()
                }
            }
        })

        // Overriding the default params makes rows that bring no layout params of their own fill
        // the width and wrap their height.
        val layout = object : LinearLayoutManager(requireContext()) {
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }

        binding.contentView.layoutManager = layout

        DividerDecoration(requireContext(), 1).run {
            setDrawable(ColorUtils.getDrawable(R.drawable.exam_poem_view_divider))
            // Both size arguments are 16dp converted to pixels.
            setSize(DensityUtils.dp2px(16).toInt(), DensityUtils.dp2px(16).toInt())
            binding.contentView.addItemDecoration(this)
        }

        binding.contentView.adapter = mDataAdapter

        binding.contentView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A false canScrollVertically(1) means the list is at its bottom. Checking
                    // only on the idle state fires once per scroll gesture rather than on every
                    // frame.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (startSearchCollegeNext()) {
                            mDataFooterView?.showProgress()
                        }
                    }
                }
            }
        })

        mDataAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val item = mDataAdapter?.getItem(position) as ExamPoemData?
                if (item != null) {
                    ExamPoemDetailActivity.start(context, item)
                }
            }
        })

        binding.emptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                startSearchCollegeData()
            }
        })

        // Only a non-empty first page sets mTotalSearchPage. After an empty first page it stays 0,
        // and the empty view's retry reloads from page 1.
        mViewModel.poemList.observe(this) { data ->
            if (data.currentPage == 1) {
                // 第一页数据
                if (data.data.isNullOrEmpty()) {
                    showEmptyView()
                } else {
                    showContentView()
                    mTotalSearchPage = data.totalPage
                    mDataFooterView?.showLoadMore()
                    mDataAdapter?.setData(data.data)
                }
            } else {
                // 下一页数据
                if (data.currentPage < data.totalPage) {
                    mDataFooterView?.showLoadMore()
                } else {
                    mDataFooterView?.showNoMore()
                }
                mDataAdapter?.addData(data.data)
            }
        }
    }

    /**
     * The initial load uses the same reset path as a filter change, so it starts at page 1 with
     * the loading view.
     */
    override fun performDataRequest() {
        startSearchCollegeData()
    }
}

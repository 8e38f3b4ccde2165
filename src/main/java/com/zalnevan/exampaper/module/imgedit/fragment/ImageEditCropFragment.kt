/*
 * Shows the scanned pages in a ViewPager2 for crop editing and applies each toolbar action to the
 * editor that the shared activity view model holds for the visible page. The view model's page
 * index and action stream drive the pager: a swipe writes the index, an index change moves the
 * pager, and any state-0 action reloads the page list. Confirm and back both start launchSave or
 * launchDiscard tagged with the crop fragment type. The matching action then dismisses the loading
 * dialog and calls switchToFragment with true for state 1 and false for state 2.
 */
package com.zalnevan.exampaper.module.imgedit.fragment

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import adapter.CroppedImagePagerAdapter
import app.exam.binding.ImageEditCropBinding
import imageeditor.ImageCropItemEditor
import imageedit.ExamImageEditViewModel
import listener.DebouncedClickListener
import convert.ConvertTypeResolver
import com.zalnevan.exampaper.module.basetool.constant.ExamGradeType
import com.zalnevan.exampaper.module.basetool.constant.ExamSemesterType
import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.imgedit.objects.ImageEditFragmentType
import com.zalnevan.exampaper.module.imgedit.widget.ExamChooseSubtDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseDialog

class ImageEditCropFragment : ImageEditBasicFragment<ImageEditCropBinding>() {

    override val fragmentShowTitle: String
        get() = "图片裁剪"

    /**
     * Scoped to the activity, so the page list, page index and per-entity editors are shared with
     * the parent and its other fragments.
     */
    private val mViewModel by activityViewModels<ExamImageEditViewModel>()
    /**
     * Null until onViewInitialized runs, so the safe calls on it do nothing before then.
     */
    private var mCroppedAdapter: CroppedImagePagerAdapter? = null

    /**
     * Always consumes the back press; the fragment changes only after the user confirms and the
     * discard result arrives as an action.
     */
    override fun onBackPressedAction(): Boolean {
        dealWithCancelTipsAction()
        return true
    }

    private fun dealWithCancelTipsAction() {
        val tipsDialog = ExamUsualImageDialog()
        with(tipsDialog) {
            setTitleString("温馨提示")
            setContentString("返回将放弃所有修改，确定返回吗？")
            setConfirmString("确定")
            setCancelString("取消")
            setShowCancel(true)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onConfirm(isMenuClick: Boolean) {
                    // The loading dialog stays up until the action observer gets a crop-type
                    // action and dismisses it.
                    showLoadingDialog()
                    mViewModel.launchDiscard(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
                }
            })
            show(this@ImageEditCropFragment.childFragmentManager, "back_press")
        }
    }

    /**
     * Passes the visible page's entity to the parent; the recapture button reuses this path.
     */
    override fun onTitleReplaceToolAction() {
        val entity = mCroppedAdapter?.getItem(currentPosition)
        mParentControl?.setScanFile(entity)
    }

    /**
     * Read from the pager on each access, so toolbar actions always target the page on screen.
     */
    private val currentPosition: Int
        get() = binding.cropViewPager.currentItem

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        mCroppedAdapter = CroppedImagePagerAdapter(requireContext())
        // Pages fetch their editor from the view model and write dragged corner points back into
        // it, so the points live in the view model rather than in the page view.
        mCroppedAdapter?.setEditorCallback(object : CroppedImagePagerAdapter.EditorCallback {

            override fun findEditor(entity: ExamScanFileEntity?): ImageCropItemEditor? {
                return mViewModel.getEntityHolder(entity)
            }

            override fun onPointsChanged(entity: ExamScanFileEntity?, points: List<Point>?) {
                mViewModel.getEntityHolder(entity)?.setPoints(points)
            }
        })

        with(binding.cropViewPager) {
            adapter = mCroppedAdapter
            // Keeps one neighbouring page on each side built.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mViewModel.setPageIndex(position)
                }
            })
        }

        binding.cropIndicator.attachToViewPager(binding.cropViewPager)

        // State 0 reloads the pages; states 1 and 2 report the result of this fragment's action
        mViewModel.getActions().observe(this) { action ->
            if (action.state() == 0) {
                // State 0 reloads whatever the action type, so reloads started by other fragments
                // also refresh these pages.
                mCroppedAdapter?.setData(mViewModel.getDisplayFiles())
                refreshCurrentShowPosition()
            }
            // Only crop-type actions dismiss the loading dialog; a crop-type action in state 0
            // dismisses it without switching.
            if (action.type() == ImageEditFragmentType.TYPE_CROP_FRAGMENT) {
                dismissLoadingDialog()
                if (action.state() == 1) {
                    mParentControl?.switchToFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT, true)
                } else if (action.state() == 2) {
                    mParentControl?.switchToFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT, false)
                }
            }
        }

        // The emitted index is unused; refreshCurrentShowPosition reads getPageIndex again.
        mViewModel.getPageIndexLiveData().observe(this) { index: Int ->
            refreshCurrentShowPosition()
        }

        // Each editing button changes the current page's editor, then redraws only that position
        // rather than the whole pager.
        binding.toolSelectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(currentPosition)
                mViewModel.getEntityHolder(entity)?.selectAll()
                mCroppedAdapter?.notifyItemChanged(currentPosition)
            }
        })

        binding.toolRecapture.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onTitleReplaceToolAction()
            }
        })

        binding.toolSelectAuto.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(currentPosition)
                mViewModel.getEntityHolder(entity)?.selectAuto()
                mCroppedAdapter?.notifyItemChanged(currentPosition)
            }
        })

        binding.toolTurnLeft.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(currentPosition)
                mViewModel.getEntityHolder(entity)?.turnLeft()
                mCroppedAdapter?.notifyItemChanged(currentPosition)
            }
        })

        binding.toolTurnRight.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val entity = mCroppedAdapter?.getItem(currentPosition)
                mViewModel.getEntityHolder(entity)?.turnRight()
                mCroppedAdapter?.notifyItemChanged(currentPosition)
            }
        })

        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onConfirmButtonClickedAction()
            }
        })

        // The first load runs 100 ms after view setup instead of at once.
        postRunnable({ refreshImageCroppedFragment() }, 100)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ImageEditCropBinding {
        return ImageEditCropBinding.inflate(inflater, container, attachToRoot)
    }

    private fun onConfirmButtonClickedAction() {
        var type = mViewModel.getDocumentType()
        // Saves straight away when isSubjectNotOther holds or the document type needs no subject
        // choice; only otherwise does the user pick a subject, grade and semester.
        if (mViewModel.isSubjectNotOther() || !ConvertTypeResolver.needsSubjectChoice(type)) {
            showLoadingDialog()
            mViewModel.launchSave(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
            return
        }

        val chooseDialog = ExamChooseSubtDialog()
        with(chooseDialog) {
            setCallback(object : ExamChooseSubtDialog.SubjectDialogCallback {
                override fun onConfirm(
                    st: ExamSubjectType,
                    gt: ExamGradeType,
                    et: ExamSemesterType
                ) {
                    showLoadingDialog()
                    mViewModel.launchSave(ImageEditFragmentType.TYPE_CROP_FRAGMENT, st, gt, et)
                }

                // Cancelling still saves, only without the subject, grade and semester values.
                override fun onCancel() {
                    showLoadingDialog()
                    mViewModel.launchSave(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
                }

                // Lets the chooser open its own nested dialogs on this fragment's child manager.
                override fun onShowDialog(dialog: KiiBaseDialog<*>) {
                    dialog.show(this@ImageEditCropFragment.childFragmentManager, "show_dialog")
                }
            })
            show(this@ImageEditCropFragment.childFragmentManager, "choose_st")
        }
    }

    /**
     * Sets the data before moving the pager so that the target page exists. For example, with the
     * index live data holding 2, the pager jumps to page 2; with no value yet, it stays where it
     * is.
     */
    private fun refreshImageCroppedFragment() {
        mCroppedAdapter?.setData(mViewModel.getDisplayFiles())
        mViewModel.getPageIndexLiveData().value?.let { index ->
            binding.cropViewPager.setCurrentItem(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisibleToUser() {
        // Each time the fragment becomes visible, it turns on the parent's edit mode and rebinds
        // every page, so editor changes made elsewhere are drawn.
        mParentControl?.setEditMode(true)
        mCroppedAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads getPageIndex rather than the live data value, so it works the same from the action and
     * index observers.
     */
    private fun refreshCurrentShowPosition() {
        val index = mViewModel.getPageIndex()
        binding.cropViewPager.setCurrentItem(index)
    }

}

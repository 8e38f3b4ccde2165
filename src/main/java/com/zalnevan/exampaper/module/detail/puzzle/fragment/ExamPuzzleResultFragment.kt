/*
 * Shows the result image from the activity-wide PuzzleDetailViewModel and offers saving it to the
 * album or sharing it. Both actions run in the view model, and its messages appear as toasts. The
 * picture reloads each time pdfFile turns to a non-null file; a null file leaves the current
 * picture.
 */
package com.zalnevan.exampaper.module.detail.puzzle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.exam.binding.PuzzleResultFragmentBinding
import app.puzzle.PuzzleDetailViewModel
import com.dordenia.common.utils.ToastUtils
import image.ImageLoader
import listener.DebouncedClickListener

/**
 * 拼图结果：展示拼接后的图片，保存到相册或分享
 */
class ExamPuzzleResultFragment : ExamPuzzleBaseFragment<PuzzleResultFragmentBinding>() {

    /**
     * Shared with the host activity rather than owned by this fragment, so its data outlives this
     * fragment.
     */
    private val mViewModel by activityViewModels<PuzzleDetailViewModel>()

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideStatusBarView(): View? {
        return binding.puzzleResultStatusBar
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): PuzzleResultFragmentBinding {
        return PuzzleResultFragmentBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewInitialized(rootView: View) {
        binding.puzzleResultTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onBackPressedAction()
            }
        })
        binding.puzzleResultSaveView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mViewModel.saveToAlbum(requireContext())
            }
        })
        binding.puzzleResultShareView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mViewModel.sharePdf(requireContext())
            }
        })
        mViewModel.pdfFile.observe(this) { file ->
            if (file != null) ImageLoader.loadImage(binding.puzzleResultPhotoView, file.absolutePath)
        }
        // Only the second part of each message pair is shown.
        mViewModel.message.observe(this) { ToastUtils.showToast(it.second) }
    }

    // Back returns to the model page.
    override fun onBackPressedAction(): Boolean {
        // If mDetailControl is null nothing happens, but back is still reported as handled.
        mDetailControl?.hidePuzzle()
        return true
    }
}

/*
 * Bottom dialog that lists fixed tool ids in four grids of four columns each and closes after a
 * tap. Each grid gets its own adapter fed from one of the id lists during onInitializeView, and
 * every item click resolves the tapped id, forwards it to the registered listener and dismisses
 * the dialog. The listener must be set by the caller, and may be absent, in which case a tap only
 * closes the dialog.
 */
package com.zalnevan.exampaper.module.capture.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnevan.exampaper.R
import app.exam.binding.AllToolsDialogBinding
import app.ui.toolpick.ToolTypeAdapter
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import recycler.BaseRecyclerAdapter
import listener.DebouncedClickListener

/**
 * 全部工具集合
 */
class CaptureAllToolsDialog : KiiBaseDialog<AllToolsDialogBinding>() {

	// Tool type ids shown in each section
	private val mData1 = arrayListOf<Int>(
			30,
			26,
			5,
			21,
			23,
			4,
			24,
			22,
			19,
			20,
			3

	)


	/**
	 * The list order is the grid order: items fill rows of four left to right, so these four ids
	 * make exactly one row, while the eleven ids above make two full rows and a third row of
	 * three.
	 */
	private val mData2 = arrayListOf<Int>(
			1,
			2,
			6,
			7
	)

	private val mData3 = arrayListOf<Int>(
			8,
			9,
			12,
			10,
			11
	)

	private val mData4 = arrayListOf<Int>(
			18,
			17,
			13,
			14,
			15,
			16,
			25
	)

	/**
	 * These stay null until onInitializeView builds them, and each click handler reads its own
	 * adapter back to turn a position into a tool id.
	 */
	private var mAdapter1 : ToolTypeAdapter?  = null
	private var mAdapter2 : ToolTypeAdapter?  = null
	private var mAdapter3 : ToolTypeAdapter?  = null
	private var mAdapter4 : ToolTypeAdapter?  = null

	/**
	 * Receives the id from whichever of the four grids was tapped; the dialog gives no hint of
	 * which section the id came from.
	 */
	interface OnToolSelectListener {
		fun onToolSelected(toolId: Int)
	}

	private var mListener: OnToolSelectListener?  = null

	fun setListener(listener: OnToolSelectListener?) {
		mListener = listener
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToRoot: Boolean
	): AllToolsDialogBinding {
		return AllToolsDialogBinding.inflate(inflater,container,attachToRoot)
	}

	/**
	 * All four sections are wired the same way: build an adapter, give it its id list, attach a
	 * four-column grid and install a click handler. A fifth section would need its own list,
	 * adapter field and recycler set up in the same order.
	 */
	override fun onInitializeView(savedInstanceState: Bundle?) {
		// The close button goes through a debounced listener, so rapid repeated taps are not each
		// handled as a separate click.
		binding.allToolsCloseView.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View) {
				dismissAllowingStateLoss()
			}
		})

		mAdapter1 = ToolTypeAdapter(requireContext())
		mAdapter1?.setData(mData1)
		binding.allToolsRecycler1.layoutManager = GridLayoutManager(this.getContext(), 4)
		binding.allToolsRecycler1.adapter = mAdapter1
		mAdapter1?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
			override fun onItemClick(view: View, position: Int) {
				// getItem may return null for the position; in that case no id is reported, but
				// the dialog still closes below.
				val toolId = mAdapter1?.getItem(position)
				if (toolId != null) {
					mListener?.onToolSelected(toolId)
				}
				// Dismissal comes after the callback, so the listener runs while the dialog is
				// still attached, and a tap closes the dialog whether or not a listener was set.
				dismissAllowingStateLoss()
			}

		})

		mAdapter2 = ToolTypeAdapter(requireContext())
		mAdapter2?.setData(mData2)
		binding.allToolsRecycler2.layoutManager = GridLayoutManager(this.getContext(), 4)
		binding.allToolsRecycler2.adapter = mAdapter2
		mAdapter2?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
			override fun onItemClick(view: View, position: Int) {
				val toolId = mAdapter2?.getItem(position)
				if (toolId != null) {
					mListener?.onToolSelected(toolId)
				}
				dismissAllowingStateLoss()
			}

		})

		mAdapter3 = ToolTypeAdapter(requireContext())
		mAdapter3?.setData(mData3)
		binding.allToolsRecycler3.layoutManager = GridLayoutManager(this.getContext(), 4)
		binding.allToolsRecycler3.adapter = mAdapter3
		mAdapter3?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
			override fun onItemClick(view: View, position: Int) {
				val toolId = mAdapter3?.getItem(position)
				if (toolId != null) {
					mListener?.onToolSelected(toolId)
				}
				dismissAllowingStateLoss()
			}

		})

		mAdapter4 = ToolTypeAdapter(requireContext())
		mAdapter4?.setData(mData4)
		binding.allToolsRecycler4.layoutManager = GridLayoutManager(this.getContext(), 4)
		binding.allToolsRecycler4.adapter = mAdapter4
		mAdapter4?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
			override fun onItemClick(view: View, position: Int) {
				val toolId = mAdapter4?.getItem(position)
				if (toolId != null) {
					mListener?.onToolSelected(toolId)
				}
				dismissAllowingStateLoss()
			}

		})
	}

	override fun getDialogStyle() = R.style.Theme_XSBottomDialog
	/**
	 * Together these make the dialog span the full screen width and sit at the bottom edge, using
	 * the bottom dialog theme and animation.
	 */
	override fun getDialogWidth() = ScreenUtils.getScreenWidth()
	override fun getWindowGravity() = Gravity.BOTTOM
	override fun getWindowAnimation() = R.style.XSBottomDialogAnimation

}

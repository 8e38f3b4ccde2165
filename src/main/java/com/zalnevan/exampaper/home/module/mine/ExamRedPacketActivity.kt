/*
 * Shows the user's coupons as a tappable list, or an empty-state view when there are none. The
 * coupon list is read from CouponRepository once, when the activity object is created, and
 * initViews hands it to a CouponAdapter. Tapping a row opens ExamVipChargeActivity with the source
 * tag "mine_red_packet" and that coupon's id.
 */
package com.zalnevan.exampaper.home.module.mine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.module.mine.objects.ExamCouponEntity
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.dordenia.common.app.KiiBaseActivity
import coupon.CouponRepository
import mine.adapter.CouponAdapter
import app.exam.binding.ExamActivityRedPacketBinding
import recycler.BaseRecyclerAdapter

class ExamRedPacketActivity: KiiBaseActivity<ExamActivityRedPacketBinding>() {

    private var adapter: CouponAdapter? = null
    /**
     * Snapshot taken at construction, and toList copies it, so coupons the repository gains later
     * appear only in a new instance of this page. It is null when the repository returns null.
     */
    private val couponList: List<ExamCouponEntity>? = CouponRepository.getCouponList()?.toList()


    override fun inflateBinding(inflater: LayoutInflater): ExamActivityRedPacketBinding {
        return ExamActivityRedPacketBinding.inflate(inflater)
    }

    override fun getStatusView(): View {
        return binding.redPacketStatusBar
    }

    override fun initViews() {
        binding.redPacketTitleBack.setOnClickListener(object: DebouncedClickListener() {
            override fun onSingleClick(v: View?) {
                exitPage()
            }
        })

        // 红包列表空页面
        binding.redPacketEmptyView.setEmptyDesc("还没有红包哦~")
        binding.redPacketEmptyView.setEmptyButtonVisible(false)
        binding.redPacketEmptyView.setEmptyImage(R.mipmap.red_packet_common_image)

        // 红包的recyclerView
        binding.redPacketRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CouponAdapter(this)
        binding.redPacketRecyclerView.adapter = adapter
        adapter?.also {
            it.setOnItemClickListener(object: BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Resolves the tapped row to its coupon. If the item or its id is null, 0 is
                    // sent as the coupon id.
                    val item: ExamCouponEntity? = adapter?.getItem(position) as ExamCouponEntity?
                    ExamVipChargeActivity.start(this@ExamRedPacketActivity, "mine_red_packet", item?.getCouponId() ?: 0)
                }
            })
        }

        // 有数据
        if(!couponList.isNullOrEmpty()) {
            // Data branch: the list is shown and the empty view hidden. The return keeps the
            // empty-state lines below from undoing this.
            adapter?.setData(couponList)
            binding.redPacketEmptyView.visibility = View.GONE
            binding.redPacketRecyclerView.visibility = View.VISIBLE
            return
        }
        // 无数据
        binding.redPacketEmptyView.visibility = View.VISIBLE
        // Null and empty lists both land here, so only the empty view is visible.
        binding.redPacketRecyclerView.visibility = View.GONE
    }

    private fun exitPage() {
        finish()
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun getNavigationBarColor(): Int? {
        return Color.WHITE
    }
}

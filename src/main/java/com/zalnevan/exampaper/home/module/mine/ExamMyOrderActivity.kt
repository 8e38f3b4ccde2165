/*
 * Lists the user's orders. loadOrders shows the loading view and asks the view model to fetch the
 * records. The records LiveData then drives showOrders, which shows one of three states: the list,
 * "no orders", or a failure with a retry button. The retry button and each MakeRefundSuccess event
 * call loadOrders again, so the list restarts from the loading state.
 */
package com.zalnevan.exampaper.home.module.mine

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.binding.MyOrderBinding
import com.dordenia.common.app.KiiBaseActivity
import com.zalnevan.exampaper.module.remote.objects.ExamOrderRecord
import com.zalnevan.exampaper.usual.rxevent.MakeRefundSuccess
import listener.DebouncedClickListener
import mine.adapter.MyOrderAdapter
import rxbus.EventBus
import viewmodel.ExamOrderRecordViewModel

/**
 * 我的订单：后台的订单记录，可复制订单号、开发票、申请退款；退款提交成功后重新加载。
 */
class ExamMyOrderActivity : KiiBaseActivity<MyOrderBinding>() {

    private val viewModel: ExamOrderRecordViewModel by viewModels()
    private var orderAdapter: MyOrderAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): MyOrderBinding {
        return MyOrderBinding.inflate(inflater)
    }

    override fun getStatusView(): View {
        return binding.myOrderStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun initViews() {
        binding.myOrderTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        orderAdapter = MyOrderAdapter(this)
        binding.myOrderContentView.layoutManager = LinearLayoutManager(this)
        binding.myOrderContentView.adapter = orderAdapter
        binding.myOrderEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                loadOrders()
            }
        })
        // The observer follows this activity's lifecycle, so it delivers results only while the
        // activity is active.
        viewModel.getOrderRecords().observe(this) { showOrders(it) }
        // Reloading after a refund submission refreshes the orders' states without leaving the
        // screen.
        EventBus.register(this, MakeRefundSuccess::class.java) { loadOrders() }
        loadOrders()
    }

    private fun loadOrders() {
        // The empty view and the list are both hidden, so only the loading view shows until
        // showOrders runs.
        binding.myOrderLoadingView.visibility = View.VISIBLE
        binding.myOrderEmptyView.visibility = View.GONE
        binding.myOrderContentView.visibility = View.GONE
        viewModel.fetchExamOrderRecords()
    }

    /** null 为加载失败（可重试），空列表为没有订单。 */
    private fun showOrders(records: List<ExamOrderRecord>?) {
        binding.myOrderLoadingView.visibility = View.GONE
        if (records.isNullOrEmpty()) {
            // A null list means the request failed, and only that case keeps the retry button. An
            // empty list just says there are no orders.
            binding.myOrderEmptyView.setEmptyDesc(if (records == null) "加载失败，请重试" else "暂无订单")
            binding.myOrderEmptyView.setEmptyButtonVisible(records == null)
            binding.myOrderEmptyView.visibility = View.VISIBLE
            binding.myOrderContentView.visibility = View.GONE
        } else {
            binding.myOrderEmptyView.visibility = View.GONE
            binding.myOrderContentView.visibility = View.VISIBLE
            // The adapter is set in initViews before any load, so the null-safe call only guards
            // the field's type.
            orderAdapter?.setData(records)
        }
    }
}

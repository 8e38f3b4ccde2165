package com.zalnevan.exampaper.home.module.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.exam.binding.MyCloudBinding
import com.dordenia.common.app.KiiBaseActivity
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncInfoResult
import listener.DebouncedClickListener
import viewmodel.CloudSyncViewModel
import java.text.DecimalFormat

/**
 * 我的云盘：云空间的总容量、已用容量和可用容量（圆环）。
 */
class ExamMyCloudActivity : KiiBaseActivity<MyCloudBinding>() {

    private val viewModel: CloudSyncViewModel by viewModels()

    private val sizeFormat = DecimalFormat("0.00")

    override fun inflateBinding(inflater: LayoutInflater): MyCloudBinding {
        return MyCloudBinding.inflate(inflater)
    }

    override fun getStatusView(): View {
        return binding.myCloudStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun initViews() {
        binding.myCloudTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.myCloudTitleView.text = "我的云盘"
        binding.myCloudTotalSpaceTitle.text = "总容量(MB)"
        binding.myCloudUsedSpaceTitle.text = "已用容量(MB)"
        binding.myCloudDescribeView.text = "开通会员后，文档可同步到云盘，换机登录即可找回"
        viewModel.getResult().observe(this) { showInfo(it) }
        showInfo(null)
        viewModel.fetchCloudSyncInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun showInfo(info: CloudSyncInfoResult?) {
        binding.myCloudProgressView.setSyncInfo(info)
        val total = info?.totalSize ?: 0L
        val used = total - (info?.availableSize ?: 0L)
        binding.myCloudTotalSpaceView.text = sizeFormat.format(total / 1024f / 1024f)
        binding.myCloudUsedSpaceView.text = sizeFormat.format(used / 1024f / 1024f)
    }
}

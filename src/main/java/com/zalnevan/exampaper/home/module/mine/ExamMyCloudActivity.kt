/*
 * Shows the cloud storage quota. On start it asks CloudSyncService for the info once. It then
 * fills the progress ring and the total and used labels from the reply, or shows a toast if the
 * request fails. Nothing reloads the info while the screen stays open.
 */
package com.zalnevan.exampaper.home.module.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import app.exam.binding.MyCloudBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.zalnevan.exampaper.module.cloudsync.serv.CloudSyncService
import com.zalnevan.exampaper.module.cloudsync.serv.objects.CloudSyncInfoResult
import exampaper.remote.ApiCallback
import listener.DebouncedClickListener
import java.text.DecimalFormat

/**
 * 我的云盘：云盘总空间、已用空间和可用容量圆环。
 */
class ExamMyCloudActivity : KiiBaseActivity<MyCloudBinding>() {

    /**
     * Always prints two decimals, so 1.5 becomes "1.50".
     */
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
        CloudSyncService.getInfo(object : ApiCallback<CloudSyncInfoResult> {
            override fun onSuccess(data: CloudSyncInfoResult) {
                showInfo(data)
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtils.showToast("获取云盘信息失败")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showInfo(info: CloudSyncInfoResult) {
        binding.myCloudProgressView.setSyncInfo(info)
        // The sizes are divided by 1024 twice to give MB. For example, totalSize 5242880 and
        // availableSize 2097152 show "5.00MB" total and "3.00MB" used.
        binding.myCloudTotalSpaceView.text = sizeFormat.format(info.totalSize / 1024f / 1024f) + "MB"
        // Used space is worked out as total minus available; it is not read from the reply.
        binding.myCloudUsedSpaceView.text = sizeFormat.format((info.totalSize - info.availableSize) / 1024f / 1024f) + "MB"
    }
}

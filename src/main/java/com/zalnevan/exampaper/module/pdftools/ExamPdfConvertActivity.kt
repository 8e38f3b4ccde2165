/*
 * Screen that lists PDF files found on device storage and converts a chosen one to the format
 * named in its launch arguments. readArguments stores the convert type in the view model before
 * the views are set up, and the title follows that type. A storage-permission check gates the
 * scan: refreshPermissionState either asks for access or calls the view model's startScan, whose
 * results arrive through scanResultLiveData and switch between the loading, list and empty views.
 * Confirm passes the selected file to importFileAsync behind a loading dialog, and
 * resultPathLiveData then either opens the detail screen or shows a failure toast.
 */
package com.zalnevan.exampaper.module.pdftools

import app.account.AccountManager
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.binding.PdfConvertActivityBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.SpanTextBuilder
import com.dordenia.common.utils.ToastUtils
import extension.putEnum
import listener.DebouncedClickListener
import pdfconvert.ExamPdfConvertViewModel
import pdflist.PdfFileAdapter
import permission.PermissionDialogHelper
import resource.ColorUtils
import count.ExamCountManager

/**
 * PDF转换页面
 */
class ExamPdfConvertActivity : KiiBaseActivity<PdfConvertActivityBinding>() {
    /**
     * Shared by every step: it holds the convert type, runs the scan and the import, and publishes
     * both results as LiveData.
     */
    val viewModel by viewModels<ExamPdfConvertViewModel>()
    /**
     * Created in initViews and null before then, so every use goes through a safe call.
     */
    private var adapter: PdfFileAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): PdfConvertActivityBinding {
        return PdfConvertActivityBinding.inflate(inflater)
    }

    override fun getStatusView(): View {
        return getBinding().pdfConvertStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun getNavigationBarColor(): Int? {
        return Color.WHITE
    }

    /**
     * Three outcomes: a null bundle gives a null type, a bundle without the key gives PDF2WORD,
     * and any other value is parsed with valueOf, which throws for a name that is not in the enum.
     */
    override fun readArguments(bundle: Bundle?) {
        val convertType = if (bundle == null) {
            null
        } else {
            val convertTypeName = bundle.getString(EXTRA_CONVERT_TYPE)
            if (convertTypeName == null) {
                ExamConvertType.PDF2WORD
            } else {
                ExamConvertType.valueOf(convertTypeName)
            }
        }
        viewModel.setConvertType(convertType)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        getBinding().pdfConvertTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finishActivity()
            }
        })
        // Each branch compares enum identity; a null or unlisted type falls through to the Word
        // title.
        if (viewModel.getConvertType() === ExamConvertType.PDF2EXCEL) {
            getBinding().pdfConvertTitleView.text = "PDF转Excel"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2WORD) {
            getBinding().pdfConvertTitleView.text = "PDF转Word"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2IMAGE) {
            getBinding().pdfConvertTitleView.text = "PDF转图片"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2LMAGE) {
            getBinding().pdfConvertTitleView.text = "PDF转长图"
        } else if (viewModel.getConvertType() === ExamConvertType.PDF2PPTX) {
            getBinding().pdfConvertTitleView.text = "PDF转PPT"
        } else {
            getBinding().pdfConvertTitleView.text = "PDF转Word"
        }

        getBinding().pdfConvertEmptyView.setEmptyImage(R.mipmap.exam_image_dataempty)
        getBinding().pdfConvertEmptyView.setEmptyDesc("暂未找到资源")
        getBinding().pdfConvertEmptyView.setEmptyButtonVisible(true)
        getBinding().pdfConvertEmptyView.setEmptyButtonText("点击刷新")
        getBinding().pdfConvertEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                refreshPermissionState()
            }
        })

        // Registered before the adapter exists, but LiveData delivers only while the activity is
        // at least started, which comes after initViews finishes.
        viewModel.scanResultLiveData.observe(this) { resultPair: Pair<Boolean, List<Any>?> ->
            handleListState(resultPair)
        }

        adapter = PdfFileAdapter(this)
        getBinding().pdfConvertResultView.layoutManager = LinearLayoutManager(this)
        getBinding().pdfConvertResultView.adapter = adapter

        viewModel.resultPathLiveData.observe(this) { resultPath: String? ->
            handleConvertResult(resultPath)
        }
        // The file is checked again at click time, because it may have been deleted or replaced
        // since the scan listed it.
        getBinding().pdfConvertConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val file = adapter?.getSelectedFile()
                if (file == null || !file.exists() || !file.isFile) {
                    ToastUtils.showToast("请选择一个文件~")
                    return
                }
                // A subscriber always passes; anyone else needs a free count left for this
                // conversion's code, otherwise the VIP charge page opens and no import starts.
                if (!AccountManager.hasValidSubscription()
                    && !ExamCountManager.hasFreeCount(viewModel.convertCode)) {
                    ExamVipChargeActivity.launch(this@ExamPdfConvertActivity, "pdf_cvt_detail")
                    return
                }
                // The dialog shown next stays up until resultPathLiveData fires and
                // handleConvertResult dismisses it.
                viewModel.importFileAsync(file)
                showLoadingDialog()
            }
        })
        // The page stays in the loading state until refreshPermissionState runs, either from
        // retryLoad or from the empty view's retry button.
        showLoadingView()
    }

    /**
     * Uses the same path as the empty view's retry button: check permission, then scan or ask for
     * access.
     */
    override fun retryLoad() {
        refreshPermissionState()
    }

    /**
     * The first item of the pair says whether the scan is finished, and the second holds the files
     * found so far. For example, (false, empty) clears the list but leaves the current view, while
     * (true, null) hides the title spinner and shows the empty view.
     */
    private fun handleListState(result: Pair<Boolean, List<Any>?>) {
        val isFinished = result.first
        val fileList = result.second
        if (isFinished) {
            getBinding().pdfConvertTitleLoading.visibility = View.GONE
        }

        if (!fileList.isNullOrEmpty()) {
            showListView()
            adapter?.setData(fileList)
        } else {
            adapter?.clearData()
            if (isFinished) {
                showEmptyView()
            }
        }
    }

    /**
     * A null or empty path means the conversion failed. Otherwise the detail screen gets the path
     * and type, and this screen closes so that back does not return to it.
     */
    private fun handleConvertResult(filePath: String?) {
        dismissLoadingDialog()
        if (filePath.isNullOrEmpty()) {
            ToastUtils.showToast("转换失败~")
        } else {
            PdfConvertDetailActivity.launch(this, filePath, viewModel.getConvertType())
            finishActivity()
        }
    }

    private var loadingDialog: ExamUsualLoadingDialog? = null
    /**
     * Any earlier dialog is dismissed first so that repeated confirms do not stack dialogs;
     * touching outside cannot close it.
     */
    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply {
            cancelOutside = false
        }
        loadingDialog?.show(supportFragmentManager, "loading")
    }
    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * These three helpers keep exactly one of the loading, content and empty views visible.
     */
    private fun showListView() {
        getBinding().pdfConvertLoadingView.visibility = View.GONE
        getBinding().pdfConvertContentView.visibility = View.VISIBLE
        getBinding().pdfConvertEmptyView.visibility = View.GONE
    }

    private fun showEmptyView() {
        getBinding().pdfConvertLoadingView.visibility = View.GONE
        getBinding().pdfConvertContentView.visibility = View.GONE
        getBinding().pdfConvertEmptyView.visibility = View.VISIBLE
    }

    private fun showLoadingView() {
        getBinding().pdfConvertLoadingView.visibility = View.VISIBLE
        getBinding().pdfConvertContentView.visibility = View.GONE
        getBinding().pdfConvertEmptyView.visibility = View.GONE
    }

    /**
     * From Android R onward, only all-files access counts. Below R, both read and write must be
     * granted, and either one alone returns false.
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        } else {
            val readPermission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The title spinner shown here is hidden again by handleListState once a result arrives with
     * the finished flag set.
     */
    fun showConvertContent() {
        getBinding().pdfConvertTitleLoading.visibility = View.VISIBLE
        viewModel.startScan()
    }

    /**
     * This is the first prompt, shown before any request. Cancelling closes the page, because the
     * screen has nothing to show without storage access.
     */
    fun showPermissionDialog() {
        val colorPrimary = ColorUtils.getColor(R.color.project_color)
        val message = SpanTextBuilder().apply {
            append("PDF转换功能需要")
            appendColored("存储权限", colorPrimary)
            append("才可正常使用~")
        }.build()

        // 弹出对应弹窗
        ExamUsualImageDialog().apply {
            // Falls back to the fixed prompt title when the activity has no title.
            setTitleString(this@ExamPdfConvertActivity.title ?: "温馨提示")
            setContentString(message)
            setShowCancel(true)
            setConfirmString("去授权")
            setCancelOutside(false)
            setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onCancel() {
                    finishActivity()
                }
                override fun onConfirm(isImmediately: Boolean) {
                    requestStorageAccess()
                }
            })
        }.show(supportFragmentManager, "request_permission")
    }

    /**
     * Shown after a request comes back without access, so it points the user to system settings
     * instead of asking again in place.
     */
    fun showPermissionRequest() {
        // 无权限时弹出授权弹窗
        val colorPrimary = ColorUtils.getColor(R.color.project_color)
        val message = SpanTextBuilder().apply {
            append("PDF转换功能需要")
            appendColored("存储权限", colorPrimary)
            append("才可正常使用，需要您在设置中授予对应权限~")
        }.build()

        // 弹出对应弹窗
        PermissionDialogHelper.showSettingsDialog(
            this, supportFragmentManager,
            "获取存储权限", message
        )
    }

    /**
     * All three paths use the same request code, which both result callbacks test before acting.
     */
    fun requestStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data =
                    Uri.parse(String.format("package:%s", applicationContext.packageName))
                // Opens this app's own all-files-access page; if starting it throws, the catch
                // opens the general list of apps instead.
                startActivityForResult(intent, 2296)
            } catch (e: Exception) {
                val intent = Intent()
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                startActivityForResult(intent, 2296)
            }
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 2296
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks access again instead of trusting resultCode, because the settings screen reports
        // no grant result; the check matches hasStoragePermission.
        if (2296 == requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    showConvertContent()
                } else {
                    showPermissionRequest()
                }
            } else {
                val readPermission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE)
                val writePermission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (readPermission == PackageManager.PERMISSION_GRANTED
                    && writePermission == PackageManager.PERMISSION_GRANTED) {
                    showConvertContent()
                } else {
                    showPermissionRequest()
                }
            }
        }
    }

    // 低版本系统的运行时权限结果不会回调 onActivityResult
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Reads the current state through hasStoragePermission instead of grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (2296 == requestCode) {
            if (hasStoragePermission()) {
                showConvertContent()
            } else {
                showPermissionRequest()
            }
        }
    }

    /**
     * The single entry point for deciding between asking for access and scanning; the retry
     * actions call it.
     */
    fun refreshPermissionState() {
        if (!hasStoragePermission()) {
            showPermissionDialog()
        } else {
            showConvertContent()
        }
    }

    fun finishActivity() {
        finish()
    }

    companion object {
        const val EXTRA_CONVERT_TYPE = "convert_type"
        /**
         * A null context returns without doing anything. readArguments reads this key with
         * getString and valueOf, so putEnum must store the enum's name as a string.
         */
        fun start(context: Context?, type: ExamConvertType) {
            if (context == null) {
                return
            }
            val bundle = Bundle()
            bundle.putEnum(EXTRA_CONVERT_TYPE, type)
            ActivityNavigator.startActivity(context, ExamPdfConvertActivity::class.java, bundle)
        }
    }
}

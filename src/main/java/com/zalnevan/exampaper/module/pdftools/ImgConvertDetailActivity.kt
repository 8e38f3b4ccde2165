/*
 * Shows one scanned document alongside its image-to-document conversion, with one tab of cropped
 * page images and one tab previewing the converted Word, Excel or PowerPoint file. launch puts a
 * document id and convert type into the start bundle, and parseArguments hands both to
 * ImgConvertViewModel. setupViews then asks the view model for the document, its scan files and
 * whether it is converted. A single exportAsImages flag picks the visible tab and what the export
 * button shares, and updateUi redraws every tab-dependent view from that flag plus isConverted.
 * Results arrive through the convertResult LiveData, which closes the loading dialog and switches
 * to the converted tab.
 */
package com.zalnevan.exampaper.module.pdftools

import textscan.adapter.ImagePreviewAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.exam.binding.ExamImgConvertDetailBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import convert.ConvertTypeResolver
import count.ExamCountManager
import extension.putEnum
import listener.DebouncedClickListener
import pdfconvert.ImgConvertViewModel
import repository.DocumentRepository
import tools.FileOpener
import app.account.AccountManager
import java.io.File

class ImgConvertDetailActivity : KiiBaseActivity<ExamImgConvertDetailBinding>() {

    companion object Launcher {
        const val EXTRA_DOCUMENT_ID = "document_id"
        const val EXTRA_CONVERT_TYPE = "convert_type"

        fun launch(context: Context?, documentId: String?, typeCode: Int) {
            // The type code is resolved first, so an unknown code aborts the launch just as a null
            // context or empty document id does; none of these cases gives the caller any signal.
            val type = ConvertTypeResolver.resolveType(typeCode)
            if (context == null || documentId.isNullOrEmpty() || type == null) {
                return
            }

            val bundle = Bundle()
            bundle.putString(EXTRA_DOCUMENT_ID, documentId)
            // parseArguments reads this key back with getString and ExamConvertType.valueOf, so
            // the stored form must be readable that way.
            bundle.putEnum(EXTRA_CONVERT_TYPE, type)

            ActivityNavigator.startActivity(context, ImgConvertDetailActivity::class.java, bundle)
        }
    }

    /**
     * The view model is activity-scoped and kept across configuration changes, so the id and type
     * set in parseArguments live there rather than in fields.
     */
    private val viewModelLazy by viewModels<ImgConvertViewModel>()

    /**
     * White status bar, paired with isStatusBarTextDark returning true so the status text stays
     * readable.
     */
    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }

    override fun getStatusBarView(): View {
        return binding.imgCvtDetailStatusBar
    }

    override fun createBinding(inflater: LayoutInflater): ExamImgConvertDetailBinding {
        return ExamImgConvertDetailBinding.inflate(inflater)
    }

    override fun isStatusBarTextDark(): Boolean {
        return true
    }

    override fun parseArguments(bundle: Bundle?) {
        val documentId = bundle?.getString(EXTRA_DOCUMENT_ID)
        viewModelLazy.setDocumentId(documentId)

        // Three outcomes: no bundle leaves the type null, a bundle without the key falls back to
        // IMG2WORD, and a stored name goes through valueOf, which throws IllegalArgumentException
        // for a name matching no constant.
        var convertType: ExamConvertType? = null
        if (bundle != null) {
            convertType = ExamConvertType.IMG2WORD
            val convertTypeCode = bundle.getString(EXTRA_CONVERT_TYPE)
            if (convertTypeCode != null) {
                convertType = ExamConvertType.valueOf(convertTypeCode)
            }
        }
        viewModelLazy.setConvertType(convertType)
    }

    /**
     * The result observer is registered before the automatic conversion start further down, so a
     * result is not emitted before anything listens.
     */
    override fun setupViews() {
        // 标题栏返回键
        binding.imgCvtDetailTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finishActivity()
            }
        })

        // 标题栏更多按钮
        binding.imgCvtDetailMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showMoreOperatorDialog()
            }
        })

        // 导出按钮
        binding.imgCvtDetailToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The bottom export button reuses the menu path, so the VIP check and the
                // tab-dependent choice of what to share live only in handleMoreOperator.
                handleMoreOperator(ExamMoreOperator.EXPORT_DOC)
            }
        })

        // 切换Tab： 切换到图片
        binding.imgCvtDetailImgTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Switching tabs only flips the flag and redraws; nothing is reloaded.
                exportAsImages = true
                updateUi()
            }
        })

        // 切换Tab： 切换到转换
        binding.imgCvtDetailCvtTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                exportAsImages = false
                updateUi()
            }
        })

        // 转换失败占位View: 重试逻辑
        binding.imgCvtDetailFailureView.setEmptyDesc("转换失败，点击按钮重新转换")
        binding.imgCvtDetailFailureView.setEmptyButtonVisible(true)
        binding.imgCvtDetailFailureView.setEmptyImage(R.mipmap.exam_convert_failure_image)
        // Retry is stricter than the automatic start below: only VIP users convert from here, and
        // everyone else goes to the charge page, even for documents already recorded in
        // ExamCountManager.
        binding.imgCvtDetailFailureView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (AccountManager.isVip()) {
                    startConversionIfConnected()
                } else {
                    ExamVipChargeActivity.launch(this@ImgConvertDetailActivity, "image_convert_detail")
                }
            }
        })

        // convert result observe
        viewModelLazy.convertResult().observe(this) { this.onConvertResult(it) }

        // 文档标题
        val doc = viewModelLazy.document()
        binding.imgCvtDetailTitleView.text = doc?.name2

        // 文档转换标题
        if (viewModelLazy.convertType() == ExamConvertType.IMG2EXCEL) {
            // IMG2EXCEL is labelled Excel and IMG2PPTX is labelled PPT; every other type,
            // including a null one, is labelled Word.
            binding.imgCvtDetailCvtTab.text = "Excel"
        } else if (viewModelLazy.convertType() == ExamConvertType.IMG2PPTX) {
            binding.imgCvtDetailCvtTab.text = "PPT"
        } else {
            binding.imgCvtDetailCvtTab.text = "Word"
        }

        // 图片列表
        adapter = ImagePreviewAdapter(this)
        // The page list is filled once from scanFiles during setup and is not refreshed later.
        binding.imgCvtDetailImageView.layoutManager = LinearLayoutManager(this)
        binding.imgCvtDetailImageView.adapter = adapter
        adapter?.setItems(viewModelLazy.scanFiles())

        // An unconverted document opens on the image tab and a converted one opens on the
        // conversion tab; the preview is loaded only when a conversion already exists.
        exportAsImages = !viewModelLazy.isConverted()
        updateUi()

        // 加载预览
        if (viewModelLazy.isConverted()) {
            loadPreviewImage()
        }

        // 尚未转换时，会员或已记录过的文档记录后发起转换
        if(!viewModelLazy.isConverted()
            && (AccountManager.isVip() || ExamCountManager.isRecorded(viewModelLazy.documentId()))) {
            // A non-VIP user gets an automatic conversion only when the id is already recorded;
            // record runs before the request and is called again even for an id that was already
            // recorded.
            ExamCountManager.record(viewModelLazy.documentId())
            startConversionIfConnected()
        }
    }


// ---------------------------------------------------------------------------------------------- //

    private var adapter: ImagePreviewAdapter? = null
    /**
     * Holds the loading dialog currently on screen, or null. The exportAsImages flag below is true
     * for the image tab and false for the converted tab.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    // 是否导出图片
    private var exportAsImages: Boolean = true


    /**
     * Public wrapper over finish, used by the back button and the delete flow.
     */
    fun finishActivity() = finish()

// ---------------------------------------------------------------------------------------------- //

    @SuppressLint("SetTextI18n")
    private fun updateUi() {
        // Read once per redraw. In the not-converted branch the tools container is hidden, so the
        // export button cannot be pressed on a tab with nothing to share.
        val hasConverted = viewModelLazy.isConverted()

        if (exportAsImages) {

            // 导出图片
            binding.imgCvtDetailImgTab.isSelected = true
            binding.imgCvtDetailCvtTab.isSelected = false
            binding.imgCvtDetailToolsContainer.visibility = View.VISIBLE
            binding.imgCvtDetailToolsShare.text = "导出图片"
            binding.imgCvtDetailDocView.visibility = View.GONE
            binding.imgCvtDetailFailureView.visibility = View.GONE
            binding.imgCvtDetailImageView.visibility = View.VISIBLE

        } else {

            // 导出转换文件
            binding.imgCvtDetailImgTab.isSelected = false
            binding.imgCvtDetailCvtTab.isSelected = true
            binding.imgCvtDetailToolsShare.text = viewModelLazy.convertType().label()
            binding.imgCvtDetailImageView.visibility = View.GONE

            // 转换完成： 转换成功显示预览View
            if (hasConverted) {
                binding.imgCvtDetailToolsContainer.visibility = View.VISIBLE
                binding.imgCvtDetailDocView.visibility = View.VISIBLE
                binding.imgCvtDetailFailureView.visibility = View.GONE
            } else {
                // 未转换：显示失败占位View
                binding.imgCvtDetailToolsContainer.visibility = View.GONE
                binding.imgCvtDetailDocView.visibility = View.GONE
                binding.imgCvtDetailFailureView.visibility = View.VISIBLE
            }
        }
    }

// ---------------------------------------------------------------------------------------------- //

    // 发起转换请求，需要网络状态支持
    private fun startConversionIfConnected() {
        // Without a network the user only sees a toast; no dialog opens and no state changes.
        if (!NetworkUtils.isAnyNetworkConnected(this)) {
            ToastUtils.showToast("网络未连接，请稍后重试~")
            return
        }

        // 分析业务情况，决定是否展示Loading
        if (viewModelLazy.needsConversion()) {
            // needsConversion only decides whether the loading dialog appears; once shown, the
            // dialog stays until onConvertResult dismisses it.
            showLoadingDialog()
        }
    }

    // 转换结果通知
    private fun onConvertResult(result: Boolean) {
        dismissLoadingDialog()

        // Success and failure both land on the conversion tab; when isConverted is still false,
        // updateUi shows the failure view with its retry button.
        exportAsImages = false
        updateUi()

        if (result) {
            loadPreviewImage()
        } else {
            ToastUtils.showToast("转换失败，请重试~")
        }
    }

    // 加载预览内容
    private fun loadPreviewImage() {
        val document = viewModelLazy.document()
        val result = document?.procFile
        // A null or missing converted file leaves the document view empty without any message.
        if (result != null && result.exists()) {

            // 加载转换文件
            binding.imgCvtDetailDocView.loadDocument(result.absolutePath)

        }
    }

// ---------------------------------------------------------------------------------------------- //

    // loading dialog
    private fun showLoadingDialog() {
        // Any earlier dialog is closed first, so a second call does not leave an untracked dialog
        // on screen; dismissAllowingStateLoss lets this run even after the activity state has been
        // saved.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().also {
            it.setCancelOutside(false)

            supportFragmentManager.let { dialogManager ->
                it.show(dialogManager, "loading")
            }
        }
    }

    // dismiss loading dialog
    private fun dismissLoadingDialog() {
        // Clearing the field makes repeated calls harmless and lets the next showLoadingDialog
        // start from nothing.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

// ---------------------------------------------------------------------------------------------- //

    // 操作选项回调
    private fun handleMoreOperator(operator: ExamMoreOperator) {
        // Only DELETE, RENAME and EXPORT_DOC are acted on, and any other operator is ignored. The
        // more-menu offers only RENAME and DELETE, while EXPORT_DOC comes from the export button.
        when(operator) {
            // 删除文档
            ExamMoreOperator.DELETE -> {
                showDeleteConfirmDialog()
            }
            // 重命名文档
            ExamMoreOperator.RENAME -> {
                showRenameDialog()
            }
            // 导出文档
            ExamMoreOperator.EXPORT_DOC -> {
                // Both kinds of export require VIP; anyone else is sent to the charge page and
                // nothing is shared.
                if (!AccountManager.isVip()) {
                    ExamVipChargeActivity.launch(this, "image_convert_detail")
                    return
                }

                if (exportAsImages) {
                    // 导出图片
                    val result = ArrayList<String>()
                    // Each scan file contributes its cut-file path, and entries without one are
                    // skipped, so the shared list can be shorter than the page list or empty.
                    val files = viewModelLazy.scanFiles()
                    if (files != null) {
                        for (item in files) {
                            val cutFile = item.getCutFile()
                            if (cutFile != null) {
                                result.add(cutFile.absolutePath)
                            }
                        }
                    }

                    FileOpener.shareFiles(this, result)

                } else {
                    // 导出转换文件
                    val proc: File? = viewModelLazy.document()?.procFile
                    FileOpener.shareFile(this, proc?.absolutePath)
                }
            }

            else -> {
                // DO NOT HANDLE
            }
        }
    }

    // 重命名、删除菜单弹窗
    private fun showMoreOperatorDialog() {
        ExamDocMoreOpDialog().also {
            it.setOperatorData(listOf(
                ExamMoreOperator.RENAME,
                ExamMoreOperator.DELETE,
            ))

            it.setCallback(object : ExamDocMoreOpDialog.OnOperatorSelectedListener {
                override fun onOperatorSelected(operator: ExamMoreOperator) {
                    // operator handle
                    handleMoreOperator(operator)
                }
            })

            // show
            it.show(supportFragmentManager, "more_op")
        }
    }

    // 是否确定删除弹窗
    private fun showDeleteConfirmDialog() {
        ExamUsualImageDialog().also {
            it.setContentString("是否确定删除当前文档？")
            it.setCancelString("取消")
            it.setConfirmString("确认删除")
            it.setContentGravity(Gravity.CENTER)
            it.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
                override fun onCancel() {
                    super.onCancel()
                }

                // The checkBox argument is unused. With no document nothing happens. Otherwise the
                // document is deleted, the home screen opens on its file tab, this page finishes
                // and the toast shows, in that order.
                override fun onConfirm(checkBox: Boolean) {
                    val documents = viewModelLazy.document()
                    if (documents != null) {
                        DocumentRepository.deleteDocument(documents)

                        // 回到首页的文件tab
                        ExamTabPageActivity.start(this@ImgConvertDetailActivity,
                            ExamHomeTabTypes.TAB_TYPE_FILE)

                        // 删除成功后关闭当前页面
                        finishActivity()
                        ToastUtils.showToast("已删除~")
                    }
                }
            })

            // show
            it.show(supportFragmentManager, "delete_op")
        }
    }

    // 文档名称的重命名弹窗
    private fun showRenameDialog() {
        val document = viewModelLazy.document()
        if (document != null) {
            ExamDocRenameDialog().also {
                it.setCurrentName(document.name2)
                it.setRenameCallback(object : ExamDocRenameDialog.RenameCallback {
                    override fun onNameConfirmed(newName: String?) {
                        // Null or empty names are ignored without feedback. Otherwise the name is
                        // written to name and saved through DocumentRepository, and the title is
                        // set straight from newName instead of being reread from the document.
                        if (!newName.isNullOrEmpty()) {
                            document.name = newName
                            DocumentRepository.updateDocument(document)
                            binding.imgCvtDetailTitleView.text = newName
                            ToastUtils.showToast("重命名成功~")
                        }
                    }
                })

                // show
                it.show(supportFragmentManager, "rename_op")
            }
        }
    }
}

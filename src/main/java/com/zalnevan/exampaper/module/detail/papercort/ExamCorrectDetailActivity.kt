/*
 * Shows the result of checking a scanned sheet of arithmetic answers and lets the user act on the
 * checked document. It is opened either with a document and scan file passed in, or with only a
 * document id that the view model loads. The view model holds the document, the scan file and the
 * split into right and wrong items. The activity starts checking, watches `correctResult` and
 * `message` to update the image marks, the summary and the loading state, and routes every export,
 * share, save and watermark action through a subscription check. A wrong-question panel pairs a
 * horizontal index strip with a cropped image, the recognised expression and a computed answer.
 */
package com.zalnevan.exampaper.module.detail.papercort

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountManager
import app.exam.binding.ExamPaperCorrectBinding
import count.ExamCountManager
import repository.DocumentRepository
import app.exam.shared.AccessTokenManager
import watermark.WatermarkDrawable
import app.scan.detail.ScanDetailViewModel
import listener.DebouncedClickListener
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.home.widget.ExamCorrectImageView
import com.zalnevan.exampaper.module.basetool.constant.ExamMoreOperator
import com.zalnevan.exampaper.module.basetool.widget.ExamAddWaterMkDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocMoreOpDialog
import com.zalnevan.exampaper.module.basetool.widget.ExamDocRenameDialog
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.remote.objects.PaperCorrectInfo
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import com.dordenia.common.utils.AppInfoUtils
import com.dordenia.common.utils.SpanTextBuilder
import com.dordenia.common.utils.ToastUtils
import question.nav.QuestionNavAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class ExamCorrectDetailActivity : KiiBaseActivity<ExamPaperCorrectBinding>() {

    /**
     * Intent keys shared by the two launchers and `parseArguments`. `EXTRA_FROM_DETAIL` chooses
     * which of the other keys is read.
     */
    companion object {
        const val EXTRA_DOCUMENT_ID = "document_id"
        const val EXTRA_DOCUMENT = "document"
        const val EXTRA_SCAN_FILE = "scanfile"
        const val EXTRA_FROM_DETAIL = "fromdetail"

        /**
         * Starts the page with parcelable extras and sets the from-detail flag to false. It does
         * nothing unless the context, document and scan file are all non-null and `fileType` is 5.
         * Because `scanFile` defaults to null, a call without it never launches.
         */
        fun startCorrectDetail(
            context: Context?,
            document: ExamDocumentEntity?,
            scanFile: ExamScanFileEntity? = null
        ) {
            if (context != null && document != null && scanFile != null && document.fileType == 5) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    putExtra(EXTRA_FROM_DETAIL, false)
                    putExtra(EXTRA_DOCUMENT, document)
                    putExtra(EXTRA_SCAN_FILE, scanFile)
                    setClass(context, ExamCorrectDetailActivity::class.java)
                }
                ActivityNavigator.startActivity(context, intent)
            }
        }

        /**
         * Starts the page with only an id and the flag set to true, so `parseArguments` asks the
         * view model to load the document. A null or empty id is ignored.
         */
        fun startCorrectDetailById(context: Context?, documentId: String?) {
            if (context != null && !documentId.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    putExtra(EXTRA_FROM_DETAIL, true)
                    putExtra(EXTRA_DOCUMENT_ID, documentId)
                    setClass(context, ExamCorrectDetailActivity::class.java)
                }
                ActivityNavigator.startActivity(context, intent)
            }
        }
    }

    private val viewModel: ScanDetailViewModel by viewModels()
    /**
     * Formats the document's update time for the header, for example 2024-03-05 14:07 becomes
     * "2024年03月05日 14:07".
     */
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
    /**
     * Holds one entry per wrong item, so a strip position indexes `viewModel.wrongItems`.
     */
    private var answerAdapter: QuestionNavAdapter? = null
    /**
     * Kept so the watermark dialog can change the text on the drawable already set as a view
     * background.
     */
    private var watermarkDrawable: WatermarkDrawable? = null
    /**
     * Only one loading dialog is tracked. `showLoadingDialog` replaces it and `hideLoadingDialog`
     * clears it.
     */
    private var loadingDialog: ExamUsualLoadingDialog? = null

    override fun inflateBinding(inflater: LayoutInflater): ExamPaperCorrectBinding {
        return ExamPaperCorrectBinding.inflate(inflater)
    }

    override fun isTranslucentEnabled(): Boolean {
        return true
    }

    /**
     * A missing flag reads as false, so any launch without `EXTRA_FROM_DETAIL` takes the
     * parcelable branch. A missing extra then passes null to `bindScanFile`.
     */
    override fun parseArguments(arguments: Bundle?) {
        if (arguments?.getBoolean(EXTRA_FROM_DETAIL) == true) {
            val documentId = arguments.getString(EXTRA_DOCUMENT_ID)
            viewModel.loadDocument(documentId)
        } else {
            val document = arguments?.getParcelable<ExamDocumentEntity>(EXTRA_DOCUMENT)
            val scanFile = arguments?.getParcelable<ExamScanFileEntity>(EXTRA_SCAN_FILE)
            viewModel.bindScanFile(document, scanFile)
        }
    }

    override fun initView() {
        // The title back button behaves like the system back key: it closes the answer panel first
        // and leaves the page only when the panel is hidden.
        binding.paperCorrectTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                onAnswerToggle()
            }
        })
        binding.paperCorrectMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                showMoreOpDialog()
            }
        })
        // A result ends the scanning overlay shown by `refreshCoverState`. The marks and summary
        // are redrawn from the view model's lists, and a null result is reported as a failed
        // check.
        viewModel.correctResult.observe(this) { results ->
            binding.paperCorrectScanningView.visibility = View.GONE
            refreshCorrectList()
            if (results == null) {
                ToastUtils.showToast("批改失败，请稍后重试~")
            }
        }
        // Any message also ends a loading dialog opened by `handleMoreOperator`. Only the second
        // part of the pair is shown, and only when it is non-empty.
        viewModel.message.observe(this) { message ->
            hideLoadingDialog()
            if (!message.second.isNullOrEmpty()) {
                ToastUtils.showToast(message.second)
            }
        }
        // Cancelling tells the view model to stop, then redraws the list from whatever items the
        // view model holds at that moment.
        binding.paperCorrectScanningCancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.markStopped()
                binding.paperCorrectScanningView.visibility = View.GONE
                refreshCorrectList()
            }
        })
        answerAdapter = QuestionNavAdapter(this)
        // Laid out horizontally, so the strip scrolls sideways through the wrong-question indexes.
        binding.paperAnswerTagView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.paperAnswerTagView.adapter = answerAdapter
        answerAdapter?.setListener(object : QuestionNavAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                showQuestionDetail(position)
            }
        })
        binding.paperCorrectToolsAnswer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // With wrong items present it opens the panel on the first one. Otherwise the
                // toast tells apart "nothing has been checked yet" (when `isScanFileEmpty` is
                // true) from "checked but no wrong items found".
                if (viewModel.wrongItems.isNotEmpty()) {
                    showAnswerContainer()
                    scrollToPosition(0)
                    showQuestionDetail(0)
                } else if (viewModel.isScanFileEmpty) {
                    ToastUtils.showToast("请先进行批改~")
                } else {
                    ToastUtils.showToast("未识别到错题~")
                }
            }
        })
        // Tapping a mark on the image opens the panel at that item's position and selects it in
        // the strip.
        binding.paperCorrectShowImage.setPaperCorrectListener(object : ExamCorrectImageView.PaperCorrectListener {
            override fun onCorrectItemClick(position: Int, item: PaperCorrectInfo) {
                showAnswerContainer()
                scrollToPosition(position)
                showQuestionDetail(position)
            }
        })
        // Retrying needs a subscription. `refreshCoverState` then passes its check and starts
        // checking again.
        binding.paperCorrectToolsRetry.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamCorrectDetailActivity, "scan_correct_detail")
                } else {
                    refreshCoverState()
                }
            }
        })
        // This button and the two after it send non-subscribers to the charge page before any
        // dialog or export runs.
        binding.paperCorrectToolsAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamCorrectDetailActivity, "scan_correct_detail")
                } else {
                    showWatermarkDialog()
                }
            }
        })
        binding.paperCorrectToolsSaveAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamCorrectDetailActivity, "scan_correct_detail")
                } else {
                    handleMoreOperator(ExamMoreOperator.SAVE_TO_ALBUM)
                }
            }
        })
        binding.paperCorrectToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this@ExamCorrectDetailActivity, "scan_correct_detail")
                } else {
                    handleMoreOperator(ExamMoreOperator.SHARE_PICTURE)
                }
            }
        })
        // Falls back to the current time when no document is bound when the view is built.
        binding.paperCorrectShowTime.text = dateFormat.format(viewModel.document?.updateTime ?: System.currentTimeMillis())
        binding.paperCorrectShowProvider.text = AppInfoUtils.getAppName(this)
        binding.paperCorrectShowImage.setPaperCorrectListener(object : ExamCorrectImageView.PaperCorrectListener {
            override fun onCorrectItemClick(position: Int, item: PaperCorrectInfo) {
                showAnswerContainer()
                scrollToPosition(position)
                showQuestionDetail(position)
            }
        })
        binding.paperAnswerArrowDown.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                hideAnswerContainer()
            }
        })
        // The initial state shows the marks and summary for the current lists with the answer
        // panel closed.
        refreshCorrectList()
        hideAnswerContainer()
        binding.paperCorrectTitleView.text = viewModel.document?.name2 ?: "口算批改"
        // The image shows the scan file's cut image. A null scan file or file passes a null path.
        binding.paperCorrectShowImage.setImageBitmapPath(viewModel.scanFile?.cutFile?.absolutePath)
        watermarkDrawable = WatermarkDrawable().apply {
            setWatermark(viewModel.scanFile?.watermarkText)
        }
        // The watermark is drawn as the background of its own view, layered over the image, rather
        // than drawn onto the bitmap.
        binding.paperCorrectWmarkImage.background = watermarkDrawable
        refreshWatermarkState()
        binding.paperCorrectCoverView.setCoverButtonClickListener { _ ->
            ExamVipChargeActivity.launch(this@ExamCorrectDetailActivity, "scan_correct_detail")
        }
        // The check runs only while the paywall cover is visible. A change in membership there
        // re-runs `refreshCoverState`, which hides the cover and starts checking once a
        // subscription is valid.
        AccountManager.getVipLiveData().observe(this) {
            if (binding.paperCorrectCoverView.visibility == View.VISIBLE) {
                refreshCoverState()
            }
        }
    }

    /**
     * The access token is requested before any checking can start. When `isScanFileEmpty` is true,
     * the page either starts checking or shows the paywall cover.
     */
    override fun onPageStart() {
        AccessTokenManager.ensureAccessToken()
        if (viewModel.isScanFileEmpty) {
            refreshCoverState()
        }
    }

    /**
     * Delete and rename open their dialogs. The three export operators need a subscription, and
     * the loading dialog appears only when `onMoreOperator` returns true. It stays up until
     * `message` emits. Other operators are ignored.
     */
    private fun handleMoreOperator(operator: ExamMoreOperator) {
        when (operator) {
            ExamMoreOperator.DELETE -> showDeleteDialog()
            ExamMoreOperator.RENAME -> showRenameDialog()
            ExamMoreOperator.SAVE_TO_ALBUM,
            ExamMoreOperator.SHARE_PICTURE,
            ExamMoreOperator.EXPORT_PDF -> {
                if (!AccountManager.hasValidSubscription()) {
                    ExamVipChargeActivity.launch(this, "scan_correct_detail")
                } else {
                    // The container view is passed so the view model can export what is shown,
                    // which includes the image, marks and watermark layers inside it.
                    val result = viewModel.onMoreOperator(this, operator, binding.paperCorrectShowContainer)
                    if (result) {
                        showLoadingDialog()
                    }
                }
            }

            else -> {}
        }
    }

    private fun showMoreOpDialog() {
        val dialog = ExamDocMoreOpDialog()
        // The menu offers only rename and delete. Exports are reached through the toolbar buttons.
        dialog.setOperatorData(listOf(ExamMoreOperator.RENAME, ExamMoreOperator.DELETE))
        dialog.setCallback(object : ExamDocMoreOpDialog.OnOperatorSelectedListener {
            override fun onOperatorSelected(operator: ExamMoreOperator) {
                handleMoreOperator(operator)
            }
        })
        dialog.show(supportFragmentManager, "more_op")
    }

    private fun showDeleteDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setContentString("是否确定删除当前文档？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(17)
        // Confirming deletes the document, opens the home screen on the file tab and closes this
        // page. Nothing happens if no document is bound.
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                super.onCancel()
            }

            override fun onConfirm(isCheck: Boolean) {
                val document = viewModel.document ?: return
                DocumentRepository.delete(document)
                ExamTabPageActivity.start(
                    this@ExamCorrectDetailActivity,
                    ExamHomeTabTypes.TAB_TYPE_FILE
                )
                finishPage()
                ToastUtils.showToast("已删除~")
            }
        })
        dialog.show(supportFragmentManager, "delete_op")
    }

    /**
     * Returns without a dialog when no document is bound. The callback saves the new name and
     * updates the title.
     */
    private fun showRenameDialog() {
        val document = viewModel.document ?: return
        val dialog = ExamDocRenameDialog()
        dialog.setCurrentName(document.name2)
        dialog.setRenameCallback(RenameCallback(document, this@ExamCorrectDetailActivity))
        dialog.show(supportFragmentManager, "rename_op")
    }

    /**
     * Passes both lists to the image view for marking and builds the summary. For example, 8 right
     * and 3 wrong reads "共识别11题，3题存疑" with the 3 in red. The strip is resized to the wrong count.
     */
    private fun refreshCorrectList() {
        val rightItems = viewModel.rightItems
        val wrongItems = viewModel.wrongItems
        binding.paperCorrectShowImage.setMarkLists(rightItems, wrongItems)
        binding.paperCorrectShowResult.text = SpanTextBuilder().apply {
            append("共识别")
            append((rightItems.size + wrongItems.size).toString())
            append("题，")
            appendColor(wrongItems.size.toString(), android.graphics.Color.parseColor("#EE2717"))
            append("题存疑")
        }.build()
        answerAdapter?.setItemCount(wrongItems.size)
    }

    /**
     * The label switches between add and edit depending on whether the scan file has watermark
     * text. The VIP badges on share, watermark and save show only when the count key is recorded
     * and there is no valid subscription.
     */
    private fun refreshWatermarkState() {
        val watermark = viewModel.scanFile?.watermarkText
        val addTextVisible = !watermark.isNullOrEmpty()
        binding.paperCorrectToolsAddmarkText.text =
            if (addTextVisible) "修改水印" else "添加水印"
        if (ExamCountManager.isCounted(viewModel.countKey) && !AccountManager.hasValidSubscription()) {
            binding.paperCorrectToolsShareVip.visibility = View.VISIBLE
            binding.paperCorrectToolsAddmarkVip.visibility = View.VISIBLE
            binding.paperCorrectToolsSaveAlbumVip.visibility = View.VISIBLE
        } else {
            binding.paperCorrectToolsShareVip.visibility = View.GONE
            binding.paperCorrectToolsAddmarkVip.visibility = View.GONE
            binding.paperCorrectToolsSaveAlbumVip.visibility = View.GONE
        }
    }

    /**
     * Any previous dialog is dismissed first so two are never stacked. Touches outside cannot
     * close it, so only `hideLoadingDialog` ends it.
     */
    private fun showLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ExamUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Checking may run for a subscriber, or when the count key is already recorded. `markCounted`
     * records the key on every passing call, so a key recorded once keeps passing later calls
     * without a subscription. Otherwise the cover replaces the content.
     */
    private fun refreshCoverState() {
        if (AccountManager.hasValidSubscription() || ExamCountManager.isCounted(viewModel.countKey)) {
            ExamCountManager.markCounted(viewModel.countKey)
            binding.paperCorrectCoverView.visibility = View.GONE
            binding.paperCorrectShowContainer.visibility = View.VISIBLE
            // The scanning overlay shows only if checking really started, and stays until
            // `correctResult` emits or the user cancels.
            if (viewModel.startPaperCorrect()) {
                binding.paperCorrectScanningView.visibility = View.VISIBLE
            } else {
                ToastUtils.showToast("口算批改失败~")
            }
        } else {
            binding.paperCorrectCoverView.visibility = View.VISIBLE
            binding.paperCorrectShowContainer.visibility = View.GONE
        }
    }

    /**
     * The apply-to-all option is hidden because only this scan file is changed. On confirm the
     * drawable updates at once, the text is saved to the scan file and the label is refreshed.
     */
    private fun showWatermarkDialog() {
        val watermark = viewModel.scanFile?.watermarkText
        val dialog = ExamAddWaterMkDialog()
        dialog.setCurWaterMark(watermark)
        dialog.setApplyAllShow(false)
        dialog.setCallback(object : ExamAddWaterMkDialog.WaterMarkCallback {
            override fun onWaterMarkConfirmed(watermark: String?, applyAll: Boolean) {
                watermarkDrawable?.setWatermark(watermark)
                viewModel.scanFile?.let { scanFile ->
                    scanFile.watermarkText = watermark
                    DocumentRepository.updateScanFile(viewModel.document, scanFile, false)
                }
                refreshWatermarkState()
            }
        })
        dialog.show(supportFragmentManager, "addWaterMark")
    }

    /**
     * Back closes an open answer panel before it ever closes the page.
     */
    private fun onAnswerToggle() {
        if (binding.paperAnswerContainer.visibility == View.VISIBLE) {
            hideAnswerContainer()
        } else {
            finishPage()
        }
    }

    private fun finishPage() {
        finish()
    }

    /**
     * Sent through `onAnswerToggle` instead of the default, so back first closes the panel.
     */
    override fun onBackPressed() {
        onAnswerToggle()
    }

    /**
     * Positions are looked up in the wrong items. An item without crop coordinates in `pos`, or a
     * missing item, shows "--" in both fields and no image.
     */
    private fun showQuestionDetail(position: Int) {
        val questionInfo = viewModel.getWrongItem(position)
        if (questionInfo?.pos != null && questionInfo.pos!!.isNotEmpty()) {
            // A failed crop clears the image so a picture from an earlier question is not left
            // showing.
            val cropBitmap = viewModel.cropCorrectedImage(questionInfo)
            if (cropBitmap == null) {
                binding.paperAnswerImageView.setImageDrawable(null)
            } else {
                binding.paperAnswerImageView.setImageBitmap(cropBitmap)
            }
            // Makes the recognised title readable. For example "3 \times 4 =" becomes "3x4=" and
            // "\div" becomes "÷". The answer is computed from the raw, uncleaned title.
            binding.paperAnswerRecoResult.text = questionInfo.title
                ?.trim()?.toString()?.replace(" ", "")?.replace("\\times", "x")?.replace("\\div", "÷")
            binding.paperAnswerRightResult.text =
                viewModel.calculateFormula(questionInfo.title)
        } else {
            binding.paperAnswerImageView.setImageDrawable(null)
            binding.paperAnswerRecoResult.text = "--"
            binding.paperAnswerRightResult.text = "--"
        }
    }

    /**
     * The selection and the scroll position are set together so the highlighted index stays on
     * screen.
     */
    private fun scrollToPosition(position: Int) {
        answerAdapter?.setSelectedPosition(position)
        binding.paperAnswerTagView.scrollToPosition(position)
    }

    private fun showAnswerContainer() {
        binding.paperAnswerContainer.visibility = View.VISIBLE
    }

    private fun hideAnswerContainer() {
        binding.paperAnswerContainer.visibility = View.GONE
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun getStatusBarView(): View {
        return binding.paperCorrectStatusBar
    }

    /**
     * Saves a new name only when it differs from the current one, null included, then writes it to
     * storage and sets the title through the activity's binding.
     */
    private class RenameCallback(
        private val document: ExamDocumentEntity,
        private val activity: ExamCorrectDetailActivity
    ) : ExamDocRenameDialog.RenameCallback {
        override fun onNameConfirmed(name: String?) {
            val old = document.name2
            if (name != old) {
                document.name2 = name
                DocumentRepository.update(document, false)
                activity.binding.paperCorrectTitleView.text = name
            }
        }
    }
}

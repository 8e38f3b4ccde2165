/*
 * Hosts the camera capture flow: it reads CaptureParams from the launch bundle into a
 * CaptureViewModel and shows a single reused ExamCaptureFragment. Image picker and camera
 * permission results come back through launchers that are registered as fields, and they reach the
 * capture fragment only while it is the current fragment. A finished capture either returns its
 * params straight to the caller as RESULT_OK or moves on to the image editor. The activity also
 * closes when a FinishedActEvent arrives whose group flag matches the ViewModel's, and the
 * companion object and CaptureContract give callers a way to start it with params and read them
 * back.
 */
package com.zalnevan.exampaper.module.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.exam.binding.CaptureActivityBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.capture.fragment.ExamCaptureFragment
import com.zalnevan.exampaper.module.capture.fragment.ExamCpBasicFragment
import com.zalnevan.exampaper.module.imgedit.ExamImageEditActivity
import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity
import com.zalnevan.exampaper.usual.rxevent.FinishedActEvent
import com.zalnevan.exampaper.usual.widget.ExamUsualImageDialog
import com.dordenia.common.app.KiiBaseActivity
import capture.CaptureParams
import permission.PermissionUtils
import rxbus.EventBus
import viewmodel.CaptureViewModel

class ExamCaptureActivity : KiiBaseActivity<CaptureActivityBinding>(),
    ExamCaptureView {

    /**
     * ViewModel
     */
    private val viewModelDelegate by viewModels<CaptureViewModel>()

    /**
     * 拍摄Fragment
     */
    private var captureFragment: ExamCaptureFragment? = null
    /**
     * The fragment now shown. It is set only after a successful switchFragment and is null until
     * the first switch, which is why the dispatchers below treat a null value as "nothing to
     * deliver to".
     */
    private var currentFragment: ExamCpBasicFragment<*>? = null


    /*=============================== functional classify ===============================*/
    /**
     * 选题结果
     */
    private val pickerLauncher = registerForActivityResult(
        ExamImagePickerActivity.ImagePickerContract()
    ) { dispatchPickerResult(it.first, it.second) }

    /**
     * 权限申请
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { dispatchPermissionResult(it) }



    /*=============================== ui event ===============================*/
    override fun registerEvents() {
        // Subscribes this activity so that another screen in the flow can close it by posting a
        // FinishedActEvent with the matching group flag.
        EventBus.subscribe(this, FinishedActEvent::class.java) {
            onFinishedEvent(it)
        }
    }

    override fun initViews() {
        showCaptureFragment()
    }


    /**
     * 事件-拍摄完毕
     */
    override fun onCaptureResult(result: CaptureParams?) {
        // A null result means the capture produced nothing, so the activity closes without setting
        // a result.
        if (result == null) {
            finishCapture()
            return
        }

        // 单纯的拍摄模式不需要编辑，直接返回拍摄的图片
        if (result.captureMode == 1) {
            val data = Intent()
            // Copies the capture params into the result intent, which CaptureContract.parseResult
            // reads back on the caller's side.
            result.writeTo(data)
            setResult(RESULT_OK, data)
            finishCapture()
        }
        // 编辑
        else {
            // The editor is started without finishing this activity, so the capture screen stays
            // in the back stack.
            ExamImageEditActivity.start(this, result)
        }
    }

    /**
     * 事件-选题完毕
     */
    private fun dispatchPickerResult(from: String?, pickImages: List<String>?) {
        when {
            currentFragment == null -> {
                // ignore
            }
            // Only the capture fragment can take picker results. For any other current fragment
            // the result is dropped.
            currentFragment == captureFragment && captureFragment != null -> {
                captureFragment?.onImagePickerCompleted(pickImages)
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * 事件-请求权限完毕
     */
    private fun dispatchPermissionResult(granted: Boolean) {
        when {
            currentFragment == null -> {
                // ignore
            }
            // This has the same routing rule as the picker results: the flag reaches the fragment
            // only when the capture fragment is current.
            currentFragment == captureFragment && captureFragment != null -> {
                captureFragment?.onRequestPermissionCompleted(granted)
            }
            else -> {
                // ignore
            }
        }
    }


    /*=============================== common callbacks ===============================*/
    override fun inflateBinding(inflater: LayoutInflater): CaptureActivityBinding {
        return CaptureActivityBinding.inflate(inflater)
    }

    override fun initData(bundle: Bundle?) {
        // The params are rebuilt from the launch bundle and stored in the ViewModel, where
        // fragments and onFinishedEvent read them, including the group flag.
        val captureParams = CaptureParams()
        captureParams.readFromBundle(bundle)
        getViewModel().captureParams = captureParams
    }



    /*=============================== interface impl ===============================*/
    override fun isCaptureFragmentShown(): Boolean {
        // Returns false before the first switch, while currentFragment is still null.
        return currentFragment != null && currentFragment == captureFragment
    }

    fun getViewModel(): CaptureViewModel {
        return viewModelDelegate
    }

    override fun showCaptureFragment() {
        // Creates the fragment once and gives it this activity as its control, and later calls
        // reuse the same instance.
        if (captureFragment == null) {
            captureFragment = ExamCaptureFragment()
            captureFragment?.setCaptureControl(this@ExamCaptureActivity)
        }
        switchFragment(captureFragment)
    }


    /**
     * Any exception in the transaction is swallowed by runCatching. Because currentFragment is
     * assigned last, a failed switch leaves it pointing at the old fragment.
     */
    @Synchronized
    private fun switchFragment(fragment: ExamCpBasicFragment<*>?) {
        runCatching {
            val oldFragment = currentFragment
            // Switching to null or to the fragment already shown does nothing.
            if (fragment == null || fragment == currentFragment) return@runCatching

            val transaction = supportFragmentManager.beginTransaction()

            // The slide-out animation is used only when returning to the capture fragment from a
            // different, non-null fragment. For example, capture to capture is filtered out above,
            // and the first show, where old is null, gets no transition.
            if (fragment is ExamCaptureFragment &&
                (oldFragment !is ExamCaptureFragment && oldFragment != null)
            ) {
                transaction.setCustomAnimations(0, R.anim.anim_slide_out_right)
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            }

            if (oldFragment != null && oldFragment.isAdded) {
                // The old fragment is hidden rather than removed, and capped at STARTED, so it
                // keeps its state but is no longer resumed.
                transaction.hide(oldFragment)
                transaction.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
            }

            // Flushes earlier commits so that isAdded reflects any add that is still pending,
            // which prevents adding the same fragment twice.
            supportFragmentManager.executePendingTransactions()
            if (fragment.isAdded) {
                transaction.show(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                // The fragment is tagged with its simple class name inside the capture container.
                transaction.add(R.id.capture_fragment_container, fragment, fragment.javaClass.getSimpleName())
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }

            // Each switch is pushed onto the back stack, although onBackPressed below does not pop
            // it.
            transaction.addToBackStack(null)
            transaction.commit()
            currentFragment = fragment
        }
    }

    override fun openImagePicker() {
        val params = ExamImagePickerActivity.ImagePickerParams()
        // The picker allows anywhere from zero to 500 images.
        params.pickImageMinCount = 0
        params.pickImageMaxCount = 500
        params.from = "16"
        pickerLauncher.launch(params)
    }

    override fun finishCapture() {
        finish()
    }

    override fun onBackPressed() {
        // The current fragment handles back first, and returning true stops the activity from
        // closing. Otherwise the activity finishes directly without calling super.
        if (currentFragment?.onBackPressedAction() == true) {
            return
        }
        finishCapture()
    }

    override fun showPermissionDialog() {
        val dialog = ExamUsualImageDialog()
        dialog.setShowTitle(true)
        dialog.setTitleString("获取权限")
        // Touching outside cannot dismiss the dialog, so the user must either refuse, which closes
        // the capture screen, or agree, which starts the system permission request.
        dialog.cancelOutside = false
        dialog.setContentString("该功能需要使用您的相机权限，拒绝则无法使用该功能。")
        dialog.setCancelString("拒绝")
        dialog.setConfirmString("同意")
        dialog.setOnDialogCallback(object : ExamUsualImageDialog.DialogCallback {
            override fun onCancel() {
                finishCapture()
            }

            override fun onConfirm(isChecked: Boolean) {
                val permissions = PermissionUtils.getCameraPermission()
                // The outcome comes back through permissionLauncher into dispatchPermissionResult.
                permissionLauncher.launch(permissions)
            }
        })
        dialog.show(supportFragmentManager, "permission_tips")
    }

    override fun launchImagePicker(params: ExamImagePickerActivity.ImagePickerParams) {
        // Lets the fragment pass its own picker params. The result still goes through
        // dispatchPickerResult.
        pickerLauncher.launch(params)
    }


    /*=============================== response ===============================*/
    private fun onFinishedEvent(event: FinishedActEvent?) {
        // Only the capture flow whose group flag equals this ViewModel's is closed, so events for
        // other groups are ignored.
        if (event?.groupFlag == getViewModel().getGroupFlag()) {
            finishCapture()
        }
    }


    /*=============================== inernal and inner classes ===============================*/
    companion object {
        /**
         * Builds default params holding only the given mode, stored as funcMode, and returns
         * quietly when there is no context.
         */
        fun start(context: Context?, captureMode: Int = 19) {
            if (context == null) {
                return
            }

            val params = CaptureParams()
            params.funcMode = captureMode
            startCaptureWithParams(context, params)
        }

        fun startCaptureWithParams(context: Context?, params: CaptureParams? = null) {
            if (context == null || params == null) {
                return
            }

            val intent = Intent(Intent.ACTION_VIEW)
            params.writeTo(intent)
            intent.setClass(context, ExamCaptureActivity::class.java)
            // A failed startActivity is swallowed, so the caller gets no signal if the launch
            // fails.
            runCatching { context.startActivity(intent) }
        }
    }

    /**
     * Sends CaptureParams in the intent and reads them back from a RESULT_OK result. Any other
     * result code, or a missing intent, gives null.
     */
    class CaptureContract : ActivityResultContract<CaptureParams, CaptureParams?>() {

        override fun createIntent(context: Context, params: CaptureParams): Intent {
            val intent = Intent(context, ExamCaptureActivity::class.java)
            params.writeTo(intent)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): CaptureParams? {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val params = CaptureParams()
                params.readFromIntent(intent)
                return params
            }
            return null
        }

    }
}

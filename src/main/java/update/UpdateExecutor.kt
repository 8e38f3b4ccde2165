/*
 * Answers update checks through the UpdateCallback: execute goes straight to onNoPermissionBack,
 * and checkUpdate shows an up-to-date toast, then calls onUpdateCompleted.
 */
package update

import android.app.Activity
import com.dordenia.common.utils.ToastUtils

/**
 * 应用更新检查。应用商店/更新服务不在本工程内（stand-in）：检查总是得到"没有新版本"。
 */
class UpdateExecutor(private val activity: Activity) {

    /** 静默检查：不显示检查中的状态。 */
    var silent: Boolean = false

    private var refreshing = false
    private var callback: UpdateCallback? = null

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun setCallback(callback: UpdateCallback?) {
        this.callback = callback
    }

    /** 启动时的自动检查：没有新版本，回到启动流程（绑定手机提示、首页引导）。 */
    fun execute() {
        callback?.onNoPermissionBack()
    }

    /** 用户手动检查。 */
    fun checkUpdate() {
        // A finishing activity gets no toast, yet the callback below still runs so the caller's
        // flow continues.
        if (!activity.isFinishing) {
            ToastUtils.showToast("当前已是最新版本")
        }
        callback?.onUpdateCompleted()
    }
}

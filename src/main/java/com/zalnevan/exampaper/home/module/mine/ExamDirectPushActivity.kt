/*
 * Settings screen with a single switch whose state is stored in PrefsStore under switchKey. During
 * setup the switch takes the stored value without firing its listener, and only then is the
 * listener attached. From then on each user toggle writes the new value at once. A value that was
 * never saved reads as on.
 */
package com.zalnevan.exampaper.home.module.mine

import android.view.LayoutInflater
import android.view.View
import listener.DebouncedClickListener
import com.zalnevan.exampaper.R
import com.dordenia.common.app.KiiBaseActivity
import resource.ColorUtils
import prefs.PrefsStore
import app.exam.binding.DirectPushActivityBinding

/**
 *<pre>
 *      desc   : 直推设置页面
 *</pre>
 */
class ExamDirectPushActivity : KiiBaseActivity<DirectPushActivityBinding>() {

    // 存储直推开关偏好的key值
    private val switchKey = "sp_direct_push_switch_key"

    override fun inflateBinding(inflater: LayoutInflater): DirectPushActivityBinding {
        return DirectPushActivityBinding.inflate(inflater)
    }

    override fun getStatusBarColor(): Int? {
        return ColorUtils.getColor(R.color.project_content_area_color)
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return getViewBinding().directPushStatusBar
    }

    override fun setupViewAndLoad() {
        getViewBinding().directPushTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebounceClick(view: View) {
                closePage()
            }
        })
        // Setting the state before attaching the listener, and without an event, stops loading
        // from writing the same value straight back.
        getViewBinding().directPushSwitchView.setCheckedImmediatelyNoEvent(isSwitchOn())
        getViewBinding().directPushSwitchView.setOnCheckedChangeListener { _, isChecked ->
            saveSwitch(isChecked)
        }
    }

    // 返回上一级页面
    private fun closePage() {
        finish()
    }

    // 获取当前直推开关的状态
    private fun isSwitchOn(): Boolean {
        // Defaults to true, so the switch shows on until the user first turns it off.
        return PrefsStore.getBoolean(switchKey, true)
    }

    private fun saveSwitch(switchOn: Boolean) {
        // Called on every toggle, so the preference is already saved when the page closes, with no
        // separate save step.
        PrefsStore.putBoolean(switchKey, switchOn)
    }
}

/*
 * A debounced click handler that posts DirectFuncEvent(19) on EventBus; the empty view's button
 * uses it.
 */
package com.zalnevan.exampaper.home.module.file.fragment

import android.view.View
import com.zalnevan.exampaper.usual.rxevent.DirectFuncEvent
import listener.DebouncedClickListener
import rxbus.EventBus

/**
 * 功能按钮响应监听
 * ---
 */
class FileFuncClickListener : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        EventBus.post(DirectFuncEvent(19))
    }
}

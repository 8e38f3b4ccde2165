package com.dordenia.common.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.dordenia.common.R
import com.dordenia.common.widget.LoadingToast

/** Short centred toasts (from any thread) and the loading toast. Empty text shows nothing. */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(text) }
            return
        }
        val context = AppContextHolder.getContext()
        val view = LayoutInflater.from(context).inflate(R.layout.common_layout_toast_tip_center, null)
        view.findViewById<TextView>(R.id.common_toast_tip_center_content).text = text
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = show(AppContextHolder.getContext().getString(resId))

    /** Shows a non-cancelable loading toast; the caller dismisses it. */
    @JvmStatic
    fun showLoading(activity: FragmentActivity, text: CharSequence?): LoadingToast {
        val loading = LoadingToast()
        loading.text = text
        loading.show(activity.supportFragmentManager, "common_loading_toast")
        return loading
    }
}

fun CharSequence?.showToast() = ToastUtils.show(this)

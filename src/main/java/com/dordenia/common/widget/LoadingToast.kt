package com.dordenia.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dordenia.common.R

/** A modal "loading" toast with a message, shown until dismissed (ToastUtils.showLoading). */
class LoadingToast : DialogFragment() {

    var text: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getCharSequence("loading_toast_text")?.let { text = it }
        setStyle(STYLE_NO_TITLE, R.style.common_transparent_dialog_style)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.common_toast_tip_loading_layout, container, false)
        view.findViewById<TextView>(R.id.toast_tip_center_content_view).text = text
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("loading_toast_text", text)
    }
}

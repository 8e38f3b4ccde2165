/*
 * Gson model of a banner item whose type and value decide what a tap opens. openLink sends web
 * items to the in-app web page with value and title, deeplink items to ActivityNavigator, and
 * native items with value "charge" to the VIP charge screen together with the page the tap came
 * from.
 */
package com.zalnevan.exampaper.module.remote.objects

import android.content.Context
import com.zalnevan.exampaper.module.uservip.ExamVipChargeActivity
import com.zalnevan.exampaper.module.webview.ExamWebViewActivity
import com.dordenia.common.utils.ActivityNavigator
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ExamBannerEntity : Serializable {
    @SerializedName("desc")
    private var desc: String? = null

    @SerializedName("image")
    private var image: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("type")
    private var type: String? = null

    /**
     * Its meaning depends on type: the target given to the web page, the deep link, or a screen
     * key for native.
     */
    @SerializedName("value")
    private var value: String? = null


    fun getDesc(): String? {
        return desc
    }

    fun getImage(): String? {
        return image
    }

    fun getTitle(): String? {
        return title
    }

    fun getType(): String? {
        return type
    }

    fun getValue(): String? {
        return value
    }

    /**
     * A null or unknown type, or a native value other than "charge", does nothing; the nullable
     * context is handed on unchanged to each launcher.
     */
    fun openLink(context: Context?, sourcePage: String?) {
        when (type) {
            "web" -> ExamWebViewActivity.launch(context, value, title)
            "deeplink" -> ActivityNavigator.openDeepLink(context, value)
            "native" -> {
                if (value == "charge") {
                    ExamVipChargeActivity.launch(context, sourcePage)
                }
            }
        }
    }

    fun setDesc(desc: String?) {
        this.desc = desc
    }

    fun setImage(image: String?) {
        this.image = image
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun setValue(value: String?) {
        this.value = value
    }
}

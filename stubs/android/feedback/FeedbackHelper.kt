// Replacement for the maker's feedback module entry (not in the build): keeps the caller's settings in
// FeedbackConfig and opens the feedback page.
package feedback

import android.content.Context
import android.content.Intent
import android.app.Activity
import com.zalnevan.feedback.FeedbackConfig
import com.zalnevan.feedback.FeedbackMainActivity

object FeedbackHelper {

    /** Where the feedback comes from (1 = the mine tab), sent with each post. */
    var source: Int = 0
        private set

    fun setSource(source: Int) {
        this.source = source
    }

    fun setUserToken(token: String?) {
        FeedbackConfig.feedbackToken = token
    }

    fun setThemeRes(themeResId: Int) {
        FeedbackConfig.themeResId = themeResId
    }

    fun open(context: Context?) {
        context ?: return
        val intent = Intent(context, FeedbackMainActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

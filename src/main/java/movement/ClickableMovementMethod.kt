package movement

import android.text.method.LinkMovementMethod

/**
 * 让文本里的可点击片段（协议链接）响应点击。
 */
object ClickableMovementMethod : LinkMovementMethod()

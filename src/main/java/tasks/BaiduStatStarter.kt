package tasks

import appcontext.AppContextHolder
import com.baidu.mobstat.StatService
import starter.Starter

/** Baidu statistics: allowed to collect once the user has agreed. */
class BaiduStatStarter : Starter {
    override fun start() {
        val context = AppContextHolder.getContext()
        StatService.setAuthorizedState(context, true)
        StatService.start(context)
    }

    override fun stop() {
        StatService.setAuthorizedState(AppContextHolder.getContext(), false)
    }

    override fun dispatch(event: String?) {}
}

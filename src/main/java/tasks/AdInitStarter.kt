package tasks

import ads.CsjAdManager
import appcontext.AppContextHolder
import starter.Starter

/** The ad SDK: initialised once the user has agreed to the privacy protocol. */
class AdInitStarter : Starter {
    override fun start() {
        CsjAdManager.init(AppContextHolder.getContext())
    }

    override fun stop() {}

    override fun dispatch(event: String?) {}
}

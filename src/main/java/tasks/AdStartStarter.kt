package tasks

import ads.CsjAdManager
import appcontext.AppContextHolder
import starter.Starter

/** The ad SDK started after its init (AdInitStarter), so ads can be requested. */
class AdStartStarter : Starter {
    override fun start() {
        CsjAdManager.start(AppContextHolder.getContext())
    }

    override fun stop() {}

    override fun dispatch(event: String?) {}
}

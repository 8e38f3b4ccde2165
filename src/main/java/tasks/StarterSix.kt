package tasks

import ads.CsjAdManager
import appcontext.AppContextHolder
import starter.Starter

/** The ad SDK started after its init (StarterOne), so ads can be requested. */
class StarterSix : Starter {
    override fun start() {
        CsjAdManager.start(AppContextHolder.getContext())
    }

    override fun stop() {}

    override fun dispatch(event: String?) {}
}

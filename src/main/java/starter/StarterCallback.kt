package starter

/**
 * The home screen's side of the app's foreground state: shown again (interstitial, cloud tips)
 * and left (pending cloud checks stop).
 */
interface StarterCallback : ExamProcess {
    fun onPageShown()
    fun onCloudSyncRequest()

    override fun onProcessResume() = onPageShown()

    override fun onProcessPause() = onCloudSyncRequest()
}

package starter

/**
 * One third-party SDK set-up run by [ExamStarterManager] once the user has agreed to the privacy
 * protocol.
 */
interface Starter {
    fun start()
    fun stop()
    fun dispatch(event: String?)
}

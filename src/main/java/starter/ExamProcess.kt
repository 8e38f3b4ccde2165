package starter

/**
 * Told by ExamProcessManager when the whole app comes to the foreground or goes to the background.
 */
interface ExamProcess {
    fun onProcessResume()
    fun onProcessPause()
}

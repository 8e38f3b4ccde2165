package initializer

import storage.AppDirs

/**
 * Process-wide set-up run on the splash screen before startup: the app folders the documents and
 * captures are written to. Safe to call more than once.
 */
object AppInitializer {

    @Volatile
    private var initialized = false

    fun initialize() {
        if (initialized) return
        initialized = true
        AppDirs.getDocumentRootFolder()
    }
}

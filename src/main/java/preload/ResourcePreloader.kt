package preload

/**
 * Preloads resources for the first screens once the user has agreed to the privacy protocol.
 * The screens here load their own images and data when shown, so there is nothing to warm up.
 */
object ResourcePreloader {

    fun preload() {
    }
}

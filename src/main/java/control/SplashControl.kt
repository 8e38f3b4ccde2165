package control

/**
 * What the splash screen offers to its pages (the novice guide): go on to the home screen.
 */
interface SplashControl {
    fun continueLaunch()
}

package control

/**
 * The home guide screen as its demo pages see it: end the guide and hand the result back.
 */
interface ParentControl {
    fun finishWithResult()

    fun close() = finishWithResult()
}

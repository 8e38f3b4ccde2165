// Stand-in for the payment library's task base (the maker's pay library is not in the build).
package task

abstract class PayTask {
    abstract fun start()
}

/*
 * One PublishSubject carries every posted object; each subscribe filters it by class, moves
 * delivery to the main thread and ties the disposal of its subscription to the owner's ON_DESTROY.
 */
package rxbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus keyed by event class. Subscribers get events on the main thread until their
 * owner is destroyed.
 */
object EventBus {

    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * rule of one onNext at a time.
     */
    private val subject = PublishSubject.create<Any>().toSerialized()

    /**
     * A PublishSubject keeps nothing, so an event posted before a subscribe is never seen by it.
     */
    fun post(event: Any) {
        subject.onNext(event)
    }

    fun <T : Any> subscribe(owner: LifecycleOwner, type: Class<T>, callback: (T) -> Unit) {
        val disposable = subject.ofType(type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback(it) }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun <T : Any> register(owner: LifecycleOwner, type: Class<T>, callback: (T) -> Unit) =
        subscribe(owner, type, callback)
}

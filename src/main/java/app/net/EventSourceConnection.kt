/*
 * Puts OkHttp's server-sent-events support behind an app-level listener. connect builds a factory
 * on the given client and opens the request. Each of the four stream callbacks is then passed on
 * unchanged to the listener.
 */
package app.net

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSources

/** An open server-sent-events stream; `cancel()` closes it. */
typealias EventSource = okhttp3.sse.EventSource

interface EventSourceListener {
    fun onOpen(eventSource: EventSource, response: Response)
    fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String)
    fun onClosed(eventSource: EventSource)
    fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?)
}

/**
 * One server-sent-events request; [connect] opens it on the given client and hands each
 * stream callback to the listener.
 */
class EventSourceConnection(private val request: Request, private val listener: EventSourceListener) {

    /**
     * The returned EventSource is the handle for cancel(). Callbacks arrive on OkHttp's threads,
     * so a listener that updates UI must switch threads itself.
     */
    fun connect(client: OkHttpClient): EventSource =
        EventSources.createFactory(client).newEventSource(request, object : okhttp3.sse.EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) = listener.onOpen(eventSource, response)
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) =
                listener.onEvent(eventSource, id, type, data)
            override fun onClosed(eventSource: EventSource) = listener.onClosed(eventSource)
            // t and response may each be null, so the listener must handle both being absent.
            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) =
                listener.onFailure(eventSource, t, response)
        })
}

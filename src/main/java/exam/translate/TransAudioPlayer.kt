/*
 * Wraps one MediaPlayer for translation audio and tracks whether it is prepared, so play, pause,
 * seek and stop are issued only once preparation is done. playFile resets the player and prepares
 * the new source asynchronously. onPrepared then marks the player ready and starts playback when
 * autoPlay was requested. Each state change is posted through a main-looper Handler and dispatched
 * to the single Listener, so listener methods run on the main thread whatever thread triggered the
 * change. Most operations swallow errors, so a failure shows up only as a missing event.
 */
package exam.translate

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import logging.AppLog

class TransAudioPlayer : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnSeekCompleteListener {

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface Listener {

        fun onPlay() {

        }

        fun onPause() {

        }

        fun onStop() {

        }

        fun onReset() {

        }

        fun onPrepared() {

        }

        fun onSeekComplete() {

        }

        fun onComplete() {

        }

        fun onSpeedChanged() {

        }

    }

    private var listener: Listener? = null
    private val handler: Handler

    companion object {
        const val MSG_PLAY: Int = 1
        const val MSG_PAUSE: Int = 2
        const val MSG_STOP: Int = 3
        const val MSG_COMPLETE: Int = 4
        const val MSG_RESET: Int = 5
        const val MSG_PREPARED: Int = 6
        const val MSG_SEEK_COMPLETE: Int = 7
        const val MSG_SPEED: Int = 8

        /**
         * Reads player.listener when the posted message runs, not when it was posted, so a
         * listener replaced or cleared in between gets or misses the event accordingly.
         */
        private fun dispatchEvent(msg: Int, player: TransAudioPlayer) {
            when (msg) {
                MSG_PLAY -> {
                    player.listener?.onPlay()
                }
                MSG_PAUSE -> {
                    player.listener?.onPause()
                }
                MSG_STOP -> {
                    player.listener?.onStop()
                }
                MSG_COMPLETE -> {
                    player.listener?.onComplete()
                }
                MSG_RESET -> {
                    player.listener?.onReset()
                }
                MSG_PREPARED -> {
                    player.listener?.onPrepared()
                }
                MSG_SEEK_COMPLETE -> {
                    player.listener?.onSeekComplete()
                }
                MSG_SPEED -> {
                    player.listener?.onSpeedChanged()
                }
            }
        }
    }

    /**
     * Applied only in playFile, so a change affects the next file, not the one already loaded.
     */
    private var looping = false

    private var player: MediaPlayer? = null
    /**
     * True from onPrepared until the next playFile, reset, stop or release.
     */
    private var prepared = false
    /**
     * Decides whether onPrepared starts playback. playFile sets it from its argument and stop
     * clears it.
     */
    private var autoPlay = true

    /**
     * Read only in play, so a new speed takes effect at the next play call.
     */
    private var speed = 1.0f

    init {
        val player = MediaPlayer()
        player.setOnCompletionListener(this)
        player.setOnPreparedListener(this)
        player.setOnSeekCompleteListener(this)
        this.player = player
        handler = Handler(Looper.getMainLooper())
    }

    fun isPlaying(): Boolean {
        return try {
            player?.isPlaying ?: false
        } catch (e: Throwable) {
            false
        }
    }

    fun pause() {
        try {
            if (prepared && player?.isPlaying == true) {
                player?.pause()
                postEvent(MSG_PAUSE)
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Speed is applied through playbackParams. Setting a non-zero speed on a prepared or paused
     * MediaPlayer starts playback, so start() is needed only when no params are available.
     */
    fun play() {
        try {
            if (prepared) {
                val params = player?.playbackParams
                params?.speed = speed
                if (params != null) {
                    player?.playbackParams = params
                } else {
                    player?.start()
                }
                postEvent(MSG_PLAY)
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Returns true once asynchronous preparation has begun, not when audio starts. A null or empty
     * path returns false without touching the player, and an error while loading is logged and
     * returns false.
     */
    fun playFile(path: String?, autoPlay: Boolean): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        try {
            // reset returns the player to the idle state that setDataSource requires. Clearing
            // prepared first keeps play and seekTo away from the old source.
            player?.reset()
            prepared = false
            player?.setDataSource(path)
            player?.setVolume(1.0f, 1.0f)
            player?.isLooping = looping
            this.autoPlay = autoPlay
            player?.prepareAsync()
            return true
        } catch (e: Throwable) {
            AppLog.logError("ExamTransAudioPlayer", "playNormalFile error: " + e.message, e)
            return false
        }
    }

    fun postEvent(msg: Int) {
        handler.post {
            dispatchEvent(msg, this@TransAudioPlayer)
        }
    }

    /**
     * After release the player reference is null, so later calls reach no player and isPlaying
     * reports false.
     */
    fun release() {
        try {
            prepared = false
            player?.release()
            player = null
        } catch (e: Throwable) {

        }
    }

    fun reset() {
        try {
            player?.reset()
            prepared = false
            postEvent(MSG_RESET)
        } catch (e: Throwable) {

        }
    }

    /**
     * The seek completes asynchronously and is reported through onSeekComplete as
     * MSG_SEEK_COMPLETE.
     */
    fun seekTo(pos: Int) {
        try {
            if (prepared) {
                player?.seekTo(pos)
            }
        } catch (e: Throwable) {

        }
    }

    fun setPlayerListener(listener: Listener?) {
        this.listener = listener
    }

    fun setLoopingEnabled(looping: Boolean) {
        this.looping = looping
    }

    fun setPlaybackSpeed(speed: Float) {
        this.speed = speed
    }

    /**
     * Does nothing unless audio is actually playing. After stopping, the player is prepared again
     * with autoPlay off, so the following onPrepared restores prepared without restarting
     * playback.
     */
    fun stop() {
        try {
            if (prepared) {
                if (player?.isPlaying == true) {
                    player?.stop()
                    // A stopped player must be prepared again before start() is valid.
                    prepared = false
                    autoPlay = false
                    player?.prepareAsync()
                    postEvent(MSG_STOP)
                }
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * With looping enabled, MediaPlayer does not signal completion, so MSG_COMPLETE comes only
     * from non-looping playback.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        AppLog.log("ExamTransAudioPlayer", "onCompletion " + mp?.audioSessionId)
        postEvent(MSG_COMPLETE)
    }

    /**
     * Fires after preparations begun by both playFile and stop, and autoPlay tells them apart.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        AppLog.log("ExamTransAudioPlayer", "onPrepared " + mp?.audioSessionId)
        prepared = true
        postEvent(MSG_PREPARED)

        if (autoPlay) {
            play()
        }
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        AppLog.log("ExamTransAudioPlayer", "onSeekComplete " + mp?.audioSessionId)
        postEvent(MSG_SEEK_COMPLETE)
    }

}

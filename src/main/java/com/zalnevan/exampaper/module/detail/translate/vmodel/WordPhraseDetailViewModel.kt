/*
 * Fetches a dictionary-backed translation in viewModelScope and publishes it on resultLiveData. It
 * also reads aloud the origin TTS of the first result item. The player is created with the view
 * model, gets this object as its listener in init, and is released in onCleared. Player callbacks
 * become (0, running) pairs on statusLiveData.
 */
package com.zalnevan.exampaper.module.detail.translate.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnevan.exampaper.module.remote.objects.ExamTransWithDicResult
import app.analytics.AnalyticsReporter
import kotlinx.coroutines.launch
import exampaper.remote.ExamRemoteManager
import exam.translate.TransAudioPlayer

class WordPhraseDetailViewModel: ViewModel(), TransAudioPlayer.Listener {

    private val translator: TransAudioPlayer = TransAudioPlayer()

    // ---------------------------------------------------------------- 结果数据
    // 翻译结果
    val resultLiveData: MutableLiveData<ExamTransWithDicResult> = MutableLiveData()

    // ---------------------------------------------------------------- 结果音频播放状态数据
    // 翻译结果朗读状态 => (position:0, running)
    val statusLiveData: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()

    init {
        translator.setPlayerListener(this)
    }

    override fun onCleared() {
        translator.release()
        super.onCleared()
    }

    fun startTranslate(transText: String?, from: String, to: String) {
        if (transText.isNullOrEmpty()) {
            // Empty input posts null without a network call, so observers see a cleared result.
            resultLiveData.postValue(null)
            return
        }
        viewModelScope.launch {
            val dataPair = ExamRemoteManager.translateWithDictionary(transText, from, to)
            // Reported once the request returns, with the input length, whatever the result was.
            AnalyticsReporter.report(28, 1, transText.length)
            resultLiveData.postValue(dataPair)
        }
    }

    fun retryTranslation() {
        translator.release()
    }

    fun toggleSpeakResult() {
        // Only the first transResult item is used. Missing audio makes the toggle do nothing;
        // otherwise it stops playback if the player is playing and starts it if not.
        val transData = resultLiveData.value?.transResult?.firstOrNull { true }
        val originTts = transData?.originTts
        if (originTts.isNullOrEmpty()) return
        if (translator.isPlaying()) {
            translator.stop()
        } else {
            translator.playFile(originTts, true)
        }
    }

    override fun onPlay() {
        // Position is always 0 because only one item can be playing. Pause, stop and completion
        // all post false.
        statusLiveData.postValue(Pair(0, true))
    }

    override fun onPause() {
        statusLiveData.postValue(Pair(0, false))
    }

    override fun onStop() {
        statusLiveData.postValue(Pair(0, false))
    }

    override fun onComplete() {
        statusLiveData.postValue(Pair(0, false))
    }
}

/*
 * Scans external storage for files in the background, streams partial results while the scan runs,
 * and imports a chosen file as a new repository document. startScan hands scanExternalFiles to
 * AsyncTaskRunner and starts a one-second tick stream, and each tick posts a sorted snapshot of
 * scannedFiles flagged false. onScanFinished posts the final list flagged true and disposes the
 * ticks. The scanning flag, read and cleared under the instance lock, decides whether ticks still
 * publish. importFileAsync copies the file into a document whose type code follows the selected
 * convert type, then posts the document id.
 */
package pdfconvert

import android.annotation.SuppressLint
import android.os.Environment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.schedulers.Schedulers

import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.dordenia.common.utils.FileUtils

import repository.DocumentRepository

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

import io.reactivex.Observer
import io.reactivex.Observable

import scanner.FileScanner

import tasks.AsyncTaskRunner

class ExamPdfConvertViewModel : ViewModel() {
    private val fileScanner = FileScanner()

    private var scanning = false
    private var scanDisposable: Disposable? = null
    /**
     * The Boolean is true only for the final result, and a final result with no files carries null
     * instead of a list.
     */
    private val scanResultData = MutableLiveData<Pair<Boolean, List<File>?>>()
    val scanResultLiveData: LiveData<Pair<Boolean, List<File>?>> get() = scanResultData

    private var scannedFiles: MutableList<File> = mutableListOf()

    private val resultPath = MutableLiveData<String?>()
    val resultPathLiveData: LiveData<String?> get() = resultPath

    private var convertType = ExamConvertType.PDF2WORD

    fun getConvertType(): ExamConvertType {
        return convertType
    }

    /**
     * A null argument is ignored, so the previous type (initially PDF2WORD) stays in effect.
     */
    fun setConvertType(type: ExamConvertType?) {
        if (type != null) {
            this.convertType = type
        }
    }

    /**
     * Numeric file type stored on imported documents; for example PDF2EXCEL yields 9, and any type
     * not listed falls back to 8, the same code as PDF2WORD.
     */
    val convertCode: Int
        get() {
            return when (convertType) {
                ExamConvertType.PDF2WORD -> 8
                ExamConvertType.PDF2EXCEL -> 9
                ExamConvertType.PDF2IMAGE -> 10
                ExamConvertType.PDF2LMAGE -> 11
                ExamConvertType.PDF2PPTX -> 12
                else -> 8
            }
        }

    @SuppressLint("CheckResult")
    fun startScan() {
        // Repeated calls during a scan start neither a second scan nor a second tick stream; only
        // onScanFinished clears the flag.
        if (scanning) {
            return
        }
        scanning = true

        // The scanned list is passed to onScanFinished, which publishes it as the final result.
        AsyncTaskRunner.runAsync({ scanExternalFiles() }, { this.onScanFinished(it) })
        startScanResultNotify()
    }

    private fun scanExternalFiles(): MutableList<File> {
        // A fresh list per scan; onTick copies from this same list while the scanner fills it, so
        // each add, copy and sort holds the list's lock.
        scannedFiles = Collections.synchronizedList(mutableListOf())
        // With no external storage directory nothing is scanned, the list stays empty, and
        // onScanFinished posts Pair(true, null).
        Environment.getExternalStorageDirectory()?.let {
            fileScanner.scanFiles(it.listFiles(), scannedFiles)

            // Newest files come first, the same order the partial snapshots use.
            if (scannedFiles.size > 1) {
                scannedFiles.sortByDescending { it.lastModified() }
            }
        }
        return scannedFiles
    }

    private fun onScanFinished(list: MutableList<File>?) {
        // Cleared first, under the lock onTick holds while it posts, so a tick arriving after
        // this point publishes nothing over the final result.
        synchronized(this) { scanning = false }
        disposeScanSubscription()

        // An empty list and a null list are both published as null, so observers test only for
        // null.
        if (list != null && list.isNotEmpty()) {
            scanResultData.postValue(Pair(true, list))
        } else {
            scanResultData.postValue(Pair(true, null))
        }
    }

    // Publishes the partial scan result once a second while the scan runs
    private fun startScanResultNotify() {
        // Emits 1 to 30, the first after one second and then one per second, so a scan lasting
        // longer than about 30 seconds gets no partial updates after that until the final result.
        Observable.intervalRange(1, 30, 1, 1, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Long> {
                // Stored so onScanFinished and onCleared can stop the ticks.
                override fun onSubscribe(disposable: Disposable) {
                    scanDisposable = disposable
                }

                override fun onNext(tick: Long) {
                    this@ExamPdfConvertViewModel.onTick(tick)
                }

                // Errors and completion are ignored; a stopped stream just means no more partial
                // updates.
                override fun onError(tr: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    private fun onTick(tick: Long) = synchronized(this) {
        if (scanning) {
            // Sorting a copy leaves scannedFiles in the order the scanner added files.
            val tempData: MutableList<File> = mutableListOf()
            tempData.addAll(scannedFiles)
            if (tempData.size > 1) {
                tempData.sortByDescending { it.lastModified() }
            }
            scanResultData.postValue(Pair(false, tempData))
        }
    }

    /**
     * Stops the tick stream when the ViewModel goes away.
     */
    override fun onCleared() {
        disposeScanSubscription()
    }

    private fun disposeScanSubscription() {
        // runCatching swallows any exception from dispose, and the reference is cleared either
        // way.
        scanDisposable?.runCatching {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        scanDisposable = null
    }

    fun importFileAsync(file: File?) {
        AsyncTaskRunner.runAsync({ importFile(file) }, { this.postResultPath(it) })
    }

    private fun importFile(file: File?): String? {
        // A null, missing or non-regular file makes the import post null.
        if (file == null || !file.exists() || !file.isFile) {
            return null
        }

        val type = this.convertType
        val document = DocumentRepository.createDocument()
        document.fileType = convertCode
        document.name = DocumentRepository.createDocumentName(document.fileType)
        document.originSuffix = ".pdf"
        document.fileSuffix = type.suffix
        // Content is copied only when the document provides an origin file; the document is saved
        // either way.
        document.originFile?.let {
            FileUtils.copy(file, it)
        }
        DocumentRepository.saveDocument(document, notifyChange = true)
        // This id, not a file path, is what resultPathLiveData delivers.
        return document.documentId
    }

    private fun postResultPath(result: String?) {
        this.resultPath.postValue(result)
    }

}

/*
 * Drives one URL download through a fluent builder: callers set the URL and the callbacks, then
 * call start with a target file. start checks the URL, prepares the file and its directory, and
 * launches DownloadClient.download in the wrapper's own MainScope. An AtomicBoolean stops a second
 * start from launching while one is marked running. cancel cancels the whole scope, then runs the
 * onCancel hook, which Downloader uses to drop the wrapper.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.download.DownloadClient
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class DownloadClientWrapper : IDownloadClient {

	private var deleteOld = false

	private var onCancel: ((DownloadClientWrapper) -> Unit)? = null

	internal var onProgress: ((Float) -> Unit)? = null

	internal var onSuccess: ((File) -> Unit)? = null

	internal var onFailed: ((Exception) -> Unit)? = null

	/**
	 * Shared by the IO download coroutine and every callback post, so cancel stops them all
	 * together.
	 */
	internal val downloadScope: CoroutineScope = MainScope()

	private val isDownloading = AtomicBoolean(false)

	private var downloadUrl = ""

	fun url(url: String): DownloadClientWrapper = apply {
		downloadUrl = url
	}

	fun onProgress(call: (Float) -> Unit): DownloadClientWrapper = apply {
		onProgress = call
	}

	fun onSuccess(call: (File) -> Unit): DownloadClientWrapper = apply {
		onSuccess = call
	}

	fun onFailed(call: (Exception) -> Unit): DownloadClientWrapper = apply { onFailed = call }

	fun deleteOldDest(flag: Boolean) {
		deleteOld = flag
	}

	internal fun onCancel(call: (DownloadClientWrapper) -> Unit): DownloadClientWrapper = apply {
		onCancel = call
	}

	fun start(targetFile: File): IDownloadClient {
		// An empty URL fails at once through onFailed, before any file is touched.
		if (downloadUrl.isEmpty()) {
			onFailed?.invoke(Exception("Download Url isEmpty!!!"))
			return this
		}

		// A running download keeps its file: the start below is ignored.
		if (deleteOld && !isDownloading.get() && targetFile.exists()) {
			targetFile.delete()
		}

		// Missing parent directories are created even when a running download makes this call
		// return early.
		targetFile.parentFile?.let {
			if (!it.exists()) {
				it.mkdirs()
			}
		}
		if (isDownloading.get()) {
			Timber.d("DOWNLOAD--isDownloading")
			return this
		}
		isDownloading.set(true)
		// Download runs on IO; listener callbacks are posted back to the main thread
		downloadScope.launch(Dispatchers.IO) {
			DownloadClient.download(downloadUrl, targetFile, object : DownloadClient.OnDownloadListener {
				override fun onProgress(percent: Float) {
					downloadScope.launch(Dispatchers.Main) { onProgress?.invoke(percent) }
				}

				override fun onFinish(file: File?, error: Throwable?) {
					// A null file counts as failure, and the Throwable becomes the cause of a new
					// Exception.
					if (file != null) downloadScope.launch(Dispatchers.Main) { onSuccess?.invoke(file) }
					else downloadScope.launch(Dispatchers.Main) { onFailed?.invoke(Exception(error)) }
				}

			})
			// Cleared only after download returns, so the flag covers the whole call.
			isDownloading.set(false)
		}
		return this
	}

	override fun cancel() {
		downloadScope.cancel()
		onCancel?.invoke(this)
	}

	override fun isDownloading(): Boolean = isDownloading.get()


}

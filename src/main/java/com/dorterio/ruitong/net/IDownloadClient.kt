/*
 * Contract for a download handle: stop it, or ask whether it is running.
 */
package com.dorterio.ruitong.net

interface IDownloadClient {

	fun cancel()

	fun isDownloading(): Boolean
}

package com.dorterio.ruitong.net

object Downloader {

	/**
	 * Keyed by URL; an entry stays until its client is cancelled.
	 */
	internal val clientMap = mutableMapOf<String, DownloadClientWrapper>()

	// One client per non-empty URL; a cancelled client is dropped from the map
	fun url(url: String): DownloadClientWrapper = if (url.isEmpty()) DownloadClientWrapper().url(url)
	else clientMap.getOrPut(url, {
		DownloadClientWrapper().url(url).onCancel { clientMap.remove(url) }
	})

}

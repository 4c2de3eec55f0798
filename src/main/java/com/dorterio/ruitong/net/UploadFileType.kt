/*
 * Upload kinds, each pairing a wildcard MIME type with a numeric code.
 */
package com.dorterio.ruitong.net

enum class UploadFileType(val mediaType: String, val type: Int) {
	IMAGE("image/*", 1),
	VIDEO("video/*", 2)
}

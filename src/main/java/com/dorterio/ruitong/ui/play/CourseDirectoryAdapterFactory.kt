/*
 * Each call builds a new CourseDirectoryAdapter, so callers never share one instance.
 */
package com.dorterio.ruitong.ui.play

import com.dorterio.ruitong.ui.learn.CourseDirectoryAdapter

object CourseDirectoryAdapterFactory : () -> CourseDirectoryAdapter {
    override fun invoke(): CourseDirectoryAdapter = CourseDirectoryAdapter()
}

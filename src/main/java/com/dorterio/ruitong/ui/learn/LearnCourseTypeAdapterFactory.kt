/*
 * Returns a new LearnCourseTypeAdapter, built with argument 1, on every invocation.
 */
package com.dorterio.ruitong.ui.learn

import com.dorterio.ruitong.ui.learn.adapter.LearnCourseTypeAdapter

object LearnCourseTypeAdapterFactory: () -> LearnCourseTypeAdapter {
    override fun invoke() = LearnCourseTypeAdapter(1)

}

/*
 * Creates a new CourseFeedbackFragment on every call, as a no-argument function object.
 */
package com.dorterio.ruitong.ui.learn

object CourseFeedbackFragmentFactory: () -> CourseFeedbackFragment {
    override fun invoke() = CourseFeedbackFragment()

}

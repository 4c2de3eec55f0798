/*
 * Each call builds a new PolyvPlayerFragment instead of reusing one.
 */
package com.dorterio.ruitong.ui.play

import com.easefun.polyvsdk.activity.PolyvPlayerFragment

object PolyvPlayerFragmentFactory : () -> PolyvPlayerFragment {
    override fun invoke(): PolyvPlayerFragment = PolyvPlayerFragment()
}

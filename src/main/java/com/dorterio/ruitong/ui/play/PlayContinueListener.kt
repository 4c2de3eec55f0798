/*
 * Copies the given flag into PlaySetRepository.isPlayContinue on every call.
 */
package com.dorterio.ruitong.ui.play

import com.dorterio.ruitong.repository.PlaySetRepository

object PlayContinueListener : (Boolean) -> Unit {
    override fun invoke(playContinue: Boolean) {
        PlaySetRepository.isPlayContinue = playContinue
    }
}

package com.dorterio.ruitong.ui.evaluation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in the ViewModel's scope, so it is cancelled when the ViewModel is cleared.
 */
fun ViewModel.launchFlow(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

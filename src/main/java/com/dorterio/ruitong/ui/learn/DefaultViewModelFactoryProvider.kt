/*
 * Exposes an activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the activity on each call.
 */
package com.dorterio.ruitong.ui.learn

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory  = activity.defaultViewModelProviderFactory
}

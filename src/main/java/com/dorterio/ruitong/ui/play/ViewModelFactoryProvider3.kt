/*
 * Supplies the activity's default ViewModelProvider.Factory, read each time it is invoked rather
 * than when this provider is built.
 */
package com.dorterio.ruitong.ui.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}

/*
 * Supplies the activity's ViewModelStore, read each time it is invoked rather than when this
 * provider is built.
 */
package com.dorterio.ruitong.ui.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}

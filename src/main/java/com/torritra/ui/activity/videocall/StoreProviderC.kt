/*
 * Wraps the activity so that invoking it yields the activity's current ViewModel store.
 */
package com.torritra.ui.activity.videocall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProviderC(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

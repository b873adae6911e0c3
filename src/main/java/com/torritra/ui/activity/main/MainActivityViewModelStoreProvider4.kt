/*
 * Supplies the activity's ViewModelStore through a no-argument function, reading it on each call.
 */
package com.torritra.ui.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider4(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}

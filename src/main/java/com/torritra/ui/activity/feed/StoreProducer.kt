/*
 * Returns the wrapped activity's ViewModelStore on each call, so ViewModels share that activity's
 * lifetime.
 */
package com.torritra.ui.activity.feed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

/*
 * Supplies the given activity's ViewModelStore whenever invoked, as a no-argument function for
 * ViewModel lookups.
 */
package com.torritra.ui.activity.feed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer3(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

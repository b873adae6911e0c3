/*
 * Returns the wrapped activity's default ViewModel factory whenever invoked, usable as a
 * factory-producer function.
 */
package com.torritra.ui.activity.feed

import androidx.activity.ComponentActivity

class FactoryProducer(
    private val activity: ComponentActivity
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

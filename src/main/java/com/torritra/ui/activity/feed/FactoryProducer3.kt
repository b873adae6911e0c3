/*
 * Each call yields the stored activity's default ViewModel factory, fitting any no-argument
 * factory-producer parameter.
 */
package com.torritra.ui.activity.feed

import androidx.activity.ComponentActivity

class FactoryProducer3(
    private val activity: ComponentActivity
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

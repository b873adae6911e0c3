/*
 * Hands out the activity's default ViewModelProvider.Factory as a no-argument function, read
 * afresh on each call.
 */
package com.torritra.ui.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactoryProvider2(
    private val activity: ComponentActivity,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

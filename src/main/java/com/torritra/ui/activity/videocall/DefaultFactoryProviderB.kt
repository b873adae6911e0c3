/*
 * Hands back the activity's default ViewModel factory on each call, usable wherever a
 * factory-producing function is expected.
 */
package com.torritra.ui.activity.videocall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryAProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

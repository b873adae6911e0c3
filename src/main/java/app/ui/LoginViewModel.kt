package app.ui

import androidx.lifecycle.ViewModel

/**
 * The log-in view model BaseBindingActivity keeps (baseLoginViewModel), scoped to the activity;
 * nothing reads a member of it.
 */
class LoginViewModel : ViewModel()

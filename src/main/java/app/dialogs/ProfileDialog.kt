package app.dialogs

import androidx.fragment.app.DialogFragment

/**
 * A dialog opened over the edit-profile screen; PersonalInfoFragment keeps the one it shows in
 * profileDialog. The code reads no member of it.
 */
class ProfileDialog : DialogFragment()

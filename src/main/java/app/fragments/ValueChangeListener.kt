/*
 * Implements ProfileActionListener with an onStateChanged that ignores every call.
 */
package app.fragments

class ValueChangeListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(state: Int, isReportPostEnable: Boolean) {
    }
}

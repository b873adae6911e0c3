package app.callbacks

/**
 * The answer to a two-button dialog (a permission rationale, a confirmation): the positive
 * button (confirm, open settings) or the negative one (cancel).
 */
interface PermissionCallback {
    fun onPositiveClick()
    fun onNegativeClick()
}

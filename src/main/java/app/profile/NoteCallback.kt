package app.profile

import app.callbacks.PermissionCallback

/**
 * The answer of a delete confirmation (ConfirmDialogFragment) for a profile item: the positive
 * button confirms (onConfirm, submitNote), the negative one cancels (onCancel, dismiss). Each
 * implementation overrides the pair it needs; the rest do nothing.
 */
interface NoteCallback : PermissionCallback {
    fun onConfirm() {}

    fun onCancel() {}

    fun submitNote() {}

    fun dismiss() {}

    override fun onPositiveClick() {
        onConfirm()
        submitNote()
    }

    override fun onNegativeClick() {
        onCancel()
        dismiss()
    }
}

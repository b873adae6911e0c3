package app.listeners

/** Told when the user confirms a delete in DeleteProductSheet. */
interface DeleteProductListener {
    fun onDeleteConfirmed(confirmed: Boolean)
}

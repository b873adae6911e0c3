package app.exhibitor.engage

import app.listeners.DeleteProductListener

/** Removes the product at position once its delete is confirmed. */
class ProductImageDeleteCallback(val adapter: ExhibitorProductFragment, val position: Int) : DeleteProductListener {
    override fun onDeleteConfirmed(confirmed: Boolean) {
        if (confirmed) adapter.listener.onProductImageAction(true, position)
    }
}

/*
 * A no-argument function that returns the same fragment on every call.
 */
package app.fragments

import androidx.fragment.app.Fragment

internal class OwnerFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

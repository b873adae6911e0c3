/*
 * Exposes one fixed fragment as a function that returns it on every call.
 */
package app.fragments

import androidx.fragment.app.Fragment

class HostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

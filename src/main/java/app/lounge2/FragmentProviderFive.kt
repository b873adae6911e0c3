/*
 * Wraps a Fragment in a function that returns it unchanged.
 */
package app.lounge2

import androidx.fragment.app.Fragment

class FragmentProviderFive(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Fragment {
        return fragment
    }
}

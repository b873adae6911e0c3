/*
 * Returns the same wrapped fragment instance on every no-argument invoke.
 */
package app.dorterex

import androidx.fragment.app.Fragment

class FragmentSupplierG(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

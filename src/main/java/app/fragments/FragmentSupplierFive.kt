/*
 * Wraps one Fragment as a zero-argument function whose every invoke returns that same instance.
 */
package app.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplierFive(
    private val fragment: Fragment,
) : Function0<Fragment>, Lambda<Fragment>(0) {
    override fun invoke(): Fragment = fragment
}

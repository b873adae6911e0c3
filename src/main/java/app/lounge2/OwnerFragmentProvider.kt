/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package app.lounge2

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}

/*
 * Wraps one Fragment as a no-argument function that returns that same fragment on every call.
 */
package app.lounge2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider3(private val fragment: Fragment) :
    Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Fragment {
        return fragment
    }
}

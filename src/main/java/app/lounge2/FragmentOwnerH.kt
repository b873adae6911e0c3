/*
 * Returns the wrapped fragment, typed as Any, whenever the function is invoked.
 */
package app.lounge2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerH(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}

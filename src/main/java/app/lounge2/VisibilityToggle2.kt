package app.lounge2

import android.view.View
import kotlin.jvm.internal.Lambda

/** Shows the placeholder and hides the content when the flag is true, and the reverse otherwise. */
class VisibilityToggle2(val host: FilterFragment) : Lambda<Unit>(1),
    Function1<kotlin.Boolean, Unit> {
    /**
     * The two views always end up in opposite states, and neither is ever left INVISIBLE.
     */
    override operator fun invoke(flag: kotlin.Boolean) {
        host.fragmentLayoutBinding.emptyLayout.visibility =
            if (flag) View.VISIBLE else View.GONE
        host.fragmentLayoutBinding.recyclerView.visibility =
            if (!flag) View.VISIBLE else View.GONE
    }
}

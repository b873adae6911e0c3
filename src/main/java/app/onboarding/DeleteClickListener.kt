package app.onboarding

import android.view.View

/**
 * The delete icon of one team row of a repeatable group field: hands the row's index to the
 * callback, which removes the row.
 */
class DeleteClickListener(private val delCallback: (Int) -> Unit, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        delCallback(index)
    }
}

/*
 * Handles clicks on a QnaFragment2 screen: depending on the type given at construction, it either
 * shows a SortSheet that reports back through a SortOrderListener or flips the fragment's check
 * box.
 */
package app.lounge2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.fragments.SortSheet

// Type 0 opens the sort dialog, any other type toggles the check box
class ActionClickListener2(
    private val fragment: QnaFragment2,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val sortFragment = SortSheet.newInstance(
                        QnaFragment2::class.java.simpleName,
                        fragment.sortOrder.toString()
                    ).apply {
                        sortOrderListener = SortOrderListener(this@ActionClickListener2.fragment)
                    }
                sortFragment.show((fragment.activity as FragmentActivity).supportFragmentManager, SortSheet.TAG)
                // The sort label stays disabled for 200 ms after the sheet is shown, so a quick
                // second tap cannot open another sheet.
                fragment.binding.txtSort.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragment.binding.txtSort.isEnabled = true
                }, 200L)
            }
            else -> {
                fragment.binding.checkBox.setChecked(!fragment.binding.checkBox.isChecked)
                fragment.binding.checkBox.isChecked
            }
        }
    }
}

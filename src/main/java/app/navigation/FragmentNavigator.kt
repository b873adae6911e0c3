/*
 * Keeps a stack of fragments in one container. showFragment adds a fragment on top and hides the
 * previous one, pop removes the top and shows the one below, and resetTo removes them all before
 * adding a new one. backStack mirrors the fragments added this way, and its last element is the
 * visible one. Each call begins a fresh FragmentTransaction held in transaction. The outgoing
 * fragment's onPause is called directly, and pop also calls onResume on the fragment it reveals.
 */
package app.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torritra.common.AppFragmentState
import com.torritra.ecnoviembre2022.R
import java.util.Stack

class FragmentNavigator(val mainActivity: AppCompatActivity, val containerId: Int) {
    private val fragmentManager: FragmentManager = mainActivity.supportFragmentManager
    /**
     * Overwritten by each showFragment, pop or resetTo, which begin and commit it within the same
     * call.
     */
    private var transaction: FragmentTransaction? = null
    val backStack = Stack<Fragment>()

    fun navigate(fragmentEnum: AppFragmentState, model: Any?, navigationAnimation: Boolean) {
        // Both branches call showFragment alike, so a fresh instance is added even when a fragment
        // with that tag already exists.
        if (fragmentManager.findFragmentByTag(fragmentEnum.fragment?.name) != null)
            showFragment(fragmentEnum, model, navigationAnimation)
        else
            showFragment(fragmentEnum, model, navigationAnimation)
    }

    fun <T> showFragment(fragmentEnum: AppFragmentState, model: T, navigationAnimation: Boolean) {
        transaction = fragmentManager.beginTransaction()

        if (navigationAnimation) {
            transaction!!.setCustomAnimations(
                R.anim.slide_in_right,  // enter
                R.anim.slide_out_left,  // exit
                R.anim.slide_in_left,   // popEnter
                R.anim.slide_out_right  // popExit
            )
        }
        // Built from the enum's class name. A null fragment class throws at !!.
        val fragment: Fragment = Fragment.instantiate(mainActivity, fragmentEnum.fragment?.name!!)

        // Only a Bundle becomes the arguments; any other model is ignored.
        if (model is Bundle) {
            fragment.arguments = model
        }

        transaction!!.add(containerId, fragment, fragmentEnum.fragment?.name)

        // Example: with [A, B], showing C pauses and hides B, giving [A, B, C].
        if (backStack.isNotEmpty()) {
            backStack.lastElement().onPause()
            transaction!!.hide(backStack.lastElement())
        }
        backStack.push(fragment)
        // Lets the commit go through after the activity has saved its state, though that
        // transaction's state may then be lost.
        transaction!!.commitAllowingStateLoss()
        trackFragment(fragmentEnum)
    }


    fun currentFragment(): Fragment? =
            fragmentManager.findFragmentById(containerId)

    fun pop(navigationAnimation: Boolean) {
        // Example: [A, B, C] removes C and shows B, leaving [A, B]. With one fragment or none, the
        // activity finishes instead.
        if (backStack.size > 1) {
            transaction = fragmentManager.beginTransaction()
            if (navigationAnimation) {
                transaction!!.setCustomAnimations(
                    R.anim.slide_in_right,  // enter
                    R.anim.slide_out_left,  // exit
                    R.anim.slide_in_left,   // popEnter
                    R.anim.slide_out_right  // popExit
                )
            }
            backStack.lastElement().onPause()
            transaction!!.remove(backStack.pop())
            backStack.lastElement().onResume()
            val shown = backStack.lastElement()
            // show rejects a fragment owned by another FragmentManager. A null manager is allowed.
            transaction!!.show(shown)
            transaction!!.commit()
            // Finds the enum whose fragment class equals the new top's class, and falls back to
            // CONTEST_POST_LIST when none matches.
            val fragmentEnumValue = AppFragmentState.values().find { it.fragment == backStack.lastElement().javaClass } ?: AppFragmentState.CONTEST_POST_LIST
            trackFragment(fragmentEnumValue)
        } else
            mainActivity.finish()
    }

    fun <T> resetTo(fragmentEnum: AppFragmentState, model: T, navigationAnimation: Boolean) {
        transaction = fragmentManager.beginTransaction()

        // The range is built once from the starting size and runs size + 1 times, and the
        // isNotEmpty check makes the extra pass do nothing. Example: [A, B] pops B, then A, then
        // skips.
        for (i in 0..backStack.size) {
            if (backStack.isNotEmpty()) {
                backStack.lastElement().onPause()
                transaction!!.remove(backStack.pop())
            }
        }

        if (navigationAnimation) {
            transaction!!.setCustomAnimations(
                R.anim.slide_in_right,  // enter
                R.anim.slide_out_left,  // exit
                R.anim.slide_in_left,   // popEnter
                R.anim.slide_out_right  // popExit
            )
        }
        val fragment = Fragment.instantiate(mainActivity, fragmentEnum.fragment!!.name)
        if (model is Bundle) {
            fragment.arguments = model
        }

        transaction!!.add(containerId, fragment, fragmentEnum.fragment!!.name)

        if (backStack.isNotEmpty()) {
            backStack.lastElement().onPause()
            transaction!!.hide(backStack.lastElement())
        }
        backStack.push(fragment)
        transaction!!.commitAllowingStateLoss()
        trackFragment(fragmentEnum)
    }

    fun trackFragment(fragmentEnum: AppFragmentState){
        when(fragmentEnum){
            else->{}
        }
    }
}

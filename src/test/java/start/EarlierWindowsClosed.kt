package start

import android.view.ViewRootImpl
import android.view.WindowManagerGlobal
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Robolectric keeps each earlier test's app alive in this JVM, windows included. A late answer to
 * one of those apps (a call, an image load) lays its window out again on the main looper; when that
 * runs while Robolectric sets up the next test, before it has an application, measuring text fails
 * ("currentActivityThread() is null") and so does that test. Before each test's set-up (a Robolectric
 * plugin, listed in META-INF/services), the windows of the tests before it are marked removed, as a
 * closed window is on a device: a layout pass for one of them ends at once. AppDriver hands it each
 * test's windows.
 */
class EarlierWindowsClosed : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mRoots").apply { isAccessible = true }
        val added = ViewRootImpl::class.java.getDeclaredField("mAdded").apply { isAccessible = true }
        synchronized(windows) {
            for (global in windows) {
                for (root in (roots.get(global) as List<*>).toList()) added.setBoolean(root, false)
            }
            windows.clear()
        }
    }

    companion object {
        private val windows: MutableSet<WindowManagerGlobal> = Collections.newSetFromMap(IdentityHashMap())

        /** The running test's windows: all of them are added through this WindowManagerGlobal. */
        fun track(global: WindowManagerGlobal) {
            synchronized(windows) { windows.add(global) }
        }
    }
}

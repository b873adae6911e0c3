/*
 * Runs each command by posting it to the wrapped Handler's queue, in every mode.
 */
package app.executor

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(val handler: Handler, val mode: Int) : Executor {

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> handler.post(command)
            else -> handler.post(command)
        }
    }
}

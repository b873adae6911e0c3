/*
 * Passes every Context call straight to the given base context, adding no overrides of its own.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper

class ThemedContextWrapper(base: Context?) : ContextWrapper(base)

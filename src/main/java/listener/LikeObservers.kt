package listener

import android.util.Log
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse

/**
 * The answer to a contest like. The list already shows the new state (ContestLikeEvent is posted
 * before the request), so only a refused like is reported, in the log.
 */
object LikeObservers {

    @JvmField
    val contestLikeObserver: Observer<Any?> = Observer {
        val response = it as? CommonResponse<*>
        if (response?.error != null) {
            Log.e("ContestLike", response.error?.message.toString())
        }
    }
}

package videocache

import app.util.AppUtils
import com.google.android.exoplayer2.upstream.cache.SimpleCache

/**
 * The one on-disk cache of streamed videos for the whole process: SimpleCache locks its folder,
 * so a second instance on the same folder would throw.
 */
object VideoCacheHolder {
    /** The cache AppUtils.videoCache holds: the contest entry's player makes it there first. */
    var videoCache: SimpleCache?
        get() = AppUtils.videoCache
        set(value) {
            AppUtils.videoCache = value
        }
}

package videocache

import com.google.android.exoplayer2.upstream.cache.SimpleCache

/**
 * The one on-disk cache of streamed videos for the whole process: SimpleCache locks its folder,
 * so a second instance on the same folder would throw.
 */
object VideoCacheHolder {
    var videoCache: SimpleCache? = null
}

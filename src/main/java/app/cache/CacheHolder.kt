/*
 * A process-wide holder for an ExoPlayer cache and its database provider. Both are null until
 * assigned.
 */
package app.cache

import com.google.android.exoplayer2.upstream.cache.Cache

object CacheHolder {
    @JvmField
    var cache: Cache? = null
    @JvmField
    var databaseProvider: com.google.android.exoplayer2.database.DatabaseProvider? = null
}

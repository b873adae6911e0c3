/*
 * Implements BlockedUsersApi by forwarding each call unchanged to BlockedUsersService. It returns
 * the service's Rx source as it is, without adding any scheduling, mapping or error handling.
 * Threading and nullability therefore depend entirely on the service.
 */
package blocking

import app.db.BlockedUsersService
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.Maybe
import io.reactivex.Single

class BlockedUsersApiImpl(private val service: BlockedUsersService) : BlockedUsersApi {
    override fun countBlockedUsers(attendeeId: String): Maybe<Int>? {
        return service.countBlockedUsers(attendeeId)
    }

    override fun getBlockedUsers(): Maybe<List<BlockedUsers?>?>? {
        return service.getBlockedUsers()
    }

    override fun addBlockedUser(blockedUsers: BlockedUsers): Maybe<Long>? {
        return service.addBlockedUser(blockedUsers)
    }

    override fun getBlockedUser(blockedUserId: String): Single<BlockedUsers?>? {
        return service.getBlockedUser(blockedUserId)
    }

    override fun removeBlockedUser(blockedUsers: BlockedUsers): Maybe<Int>? {
        return service.removeBlockedUser(blockedUsers)
    }


}

package blocking

import app.db.BlockedUsersService
import com.torritra.models.block.user.BlockedUsers
import lh.d_2
import lh.k_2

/**
 * Pure pass-through: each call goes straight to the service, so results, nulls and errors are
 * whatever the service returns.
 */
class BlockedUsersApiImpl(private val service: BlockedUsersService) : BlockedUsersApi {
    override fun countBlockedUsers(attendeeId: String): d_2<Int>? {
        return service.countBlockedUsers(attendeeId)
    }

    override fun getBlockedUsers(): d_2<List<BlockedUsers?>?>? {
        return service.getBlockedUsers()
    }

    override fun addBlockedUser(blockedUsers: BlockedUsers): d_2<Long>? {
        return service.addBlockedUser(blockedUsers)
    }

    override fun getBlockedUser(blockedUserId: String): k_2<BlockedUsers?>? {
        return service.getBlockedUser(blockedUserId)
    }


}

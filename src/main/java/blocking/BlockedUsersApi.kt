package blocking

import com.torritra.models.block.user.BlockedUsers
import lh.d_2
import lh.k_2

/**
 * Read and write access to blocked users; every result may be null.
 */
interface BlockedUsersApi {

    fun countBlockedUsers(attendeeId: String): d_2<Int>?
    fun getBlockedUsers(): d_2<List<BlockedUsers?>?>?
    fun addBlockedUser(blockedUsers: BlockedUsers): d_2<Long>?
    fun getBlockedUser(blockedUserId: String): k_2<BlockedUsers?>?

}

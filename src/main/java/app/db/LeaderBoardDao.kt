package app.db

import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the LeaderBoard table: each row holds one response as JSON, newest by id.
 */
interface LeaderBoardDao {

    fun getLeaderBoard(): Maybe<LeaderBoardResponse?>

    fun getLeaderBoardCount(): Single<Int>

    fun deleteLeaderBoard(): Single<Int>

    fun getLeaderBoardRank(value: LeaderBoardResponse): Maybe<Long?>
}

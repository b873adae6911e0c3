package app.db

import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the LeaderBoardPoints table: each row holds one response as JSON, newest by id.
 */
interface LeaderBoardPointsDao {

    fun getLeaderBoardPoints(): Maybe<LeaderBoardPointsResponse?>

    fun getPointsCount(): Single<Int>
}

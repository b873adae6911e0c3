package app.db

import com.torritra.models.branotec.WelcomeModel
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the WelcomeModel table: each row holds one response as JSON, newest by id.
 */
interface BranoTecService {

    fun saveBranoTec(value: WelcomeModel): Maybe<Long>

    fun getWelcomeVideos(key: String): List<WelcomeModel>
}

/*
 * Contract for saving a welcome model asynchronously and fetching welcome models by key.
 */
package app.branotec

import com.torritra.models.branotec.WelcomeModel
import io.reactivex.Maybe

interface BranoTecRepository {
    fun saveBranoTec(model: WelcomeModel): Maybe<Long>
    fun getWelcomeVideos(key: String): List<WelcomeModel>
}

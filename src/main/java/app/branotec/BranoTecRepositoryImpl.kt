/*
 * Implements the repository by forwarding each call unchanged to the injected service, adding no
 * caching or threading of its own.
 */
package app.branotec

import app.db.BranoTecService
import com.torritra.models.branotec.WelcomeModel
import io.reactivex.Maybe

class BranoTecRepositoryImpl(val service: BranoTecService) :
    BranoTecRepository {
    override fun saveBranoTec(model: WelcomeModel): Maybe<Long> {
        return service.saveBranoTec(model)
    }

    override fun getWelcomeVideos(key: String): List<WelcomeModel> {
        return service.getWelcomeVideos(key)
    }


}

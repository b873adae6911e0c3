package app.branotec

import app.db.BranoTecService
import com.torritra.models.branotec.WelcomeModel
import lh.d_2

class BranoTecRepositoryImpl(val service: BranoTecService) :
    BranoTecRepository {
    override fun saveBranoTec(model: WelcomeModel): d_2<Long> {
        return service.saveBranoTec(model)
    }

    override fun getWelcomeVideos(key: String): List<WelcomeModel> {
        return service.getWelcomeVideos(key)
    }


}

package app.branotec

import com.torritra.models.branotec.WelcomeModel
import lh.d_2

interface BranoTecRepository {
    fun saveBranoTec(model: WelcomeModel): d_2<Long>
    fun getWelcomeVideos(key: String): List<WelcomeModel>
}

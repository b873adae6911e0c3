package app.dispatch2

import app.mapping.QnaRepository2
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.functions.Function

/**
 * Turns the copy kept on the device into its state, for a screen that has no connection.
 */
object OfflineMapper {

    @JvmField
    val QUESTION = Function<CreateQnAQuestionResponse, QnaRepository2.CreateQnaState> {
        QnaRepository2.CreateQnaState.SuccessFromDB(it)
    }
}

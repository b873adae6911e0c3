package app.dispatch2

import app.mapping.QnaRepository2
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.functions.Function

/**
 * Wraps a server response as the success state its screen's observer reads.
 */
object ResponseMapper {

    @JvmField
    val QUESTION = Function<CommonResponse<CreateQnAQuestionResponse>, QnaRepository2.CreateQnaState> {
        QnaRepository2.CreateQnaState.Success(it)
    }
}

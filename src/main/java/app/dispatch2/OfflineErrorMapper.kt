package app.dispatch2

import app.mapping.QnaRepository2
import io.reactivex.functions.Function

/**
 * Turns a failed read of the copy kept on the device into its error state.
 */
object OfflineErrorMapper {

    @JvmField
    val QUESTION = Function<Throwable, QnaRepository2.CreateQnaState> {
        QnaRepository2.CreateQnaState.Failure(it)
    }
}

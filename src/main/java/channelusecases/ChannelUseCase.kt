package channelusecases

/**
 * The results that app.mapping.ResponseMapper builds for the channel calls.
 */
class ChannelUseCase {
    sealed class ChannelResult {
        sealed class Error : ChannelResult() {
            data class Failure(@JvmField val throwable: Throwable) : Error()
        }
    }
}

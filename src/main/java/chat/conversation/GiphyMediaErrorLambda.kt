/*
 * Error callback for GIF loading that ignores both the response and the error.
 */
package chat.conversation

import com.giphy.sdk.core.network.response.MediaResponse

val GiphyMediaErrorLambda: (MediaResponse?, Throwable?) -> Unit = { _, _ ->
}

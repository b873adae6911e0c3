/*
 * ViewStateBase case wrapping an error, whose toString labels it Failure.
 */
package app.mapping

import app.mapping.SpeakerRepository.ViewStateBase

data class FailureState(val throwable: Throwable) : ViewStateBase() {
  override fun toString(): String = "Failure(throwable=$throwable)"
}

/*
 * Singleton ViewStateBase case that carries no data.
 */
package app.mapping

import app.mapping.SpeakerRepository.ViewStateBase

object EmptyState : ViewStateBase()

/*
 * Declares an interface for starting and stopping confetti on a KonfettiView using a
 * ConfettiConfig and duration.
 */
package confetti

import particles.ConfettiConfig
import nl.dionsegijn.konfetti.KonfettiView

interface ConfettiAnimator {

    fun startConfetti(view: KonfettiView, confettiConfig: ConfettiConfig, duration: Int)

    fun stopConfetti(view: KonfettiView, confettiConfig: ConfettiConfig, duration: Int)
}

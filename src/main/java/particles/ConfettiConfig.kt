package particles

/**
 * The settings a ConfettiAnimator starts and stops confetti with; the code names the type only.
 */
class ConfettiConfig

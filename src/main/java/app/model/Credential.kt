/*
 * Immutable holder for a single nullable string value, with no validation.
 */
package app.model

class Credential constructor(
    val value: String?
)

/*
 * Immutable holder for one nullable string value, applying no checks.
 */
package app.model

class Key constructor(
    val value: String?)

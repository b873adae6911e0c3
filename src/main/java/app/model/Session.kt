/*
 * Holds a session's token in a mutable, nullable property.
 */
package app.model

class Session (var token: String?, isRegistered: Boolean)

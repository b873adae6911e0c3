/*
 * Reminder time held as mutable string parts; hour, minute and second may be null.
 */
package app.model

class ReminderTime (
    var cameFor: String,
    var hour: String?,
    var minute: String?,
    var second: String?,
    var amPm: String
)

/*
 * Has no members; it is the list element type in NavigateCallResponse's meeting and messaging
 * maps.
 */
package com.torritra.models.navigate

class Meeting

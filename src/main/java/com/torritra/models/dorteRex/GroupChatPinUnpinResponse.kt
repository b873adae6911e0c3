/*
 * Empty reply type; equality is by identity, not by content.
 */
package com.torritra.models.dorteRex

class GroupChatPinUnpinResponse

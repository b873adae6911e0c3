/*
 * Fieldless class; a JSON object read into it keeps no keys.
 */
package com.torritra.models.dorteRex

class GroupChatDeleteResponse

package com.torritra.models.dorteRex

/**
 * No fields, so parsing a JSON object into it keeps none of its keys.
 */
class ActionPollResponse

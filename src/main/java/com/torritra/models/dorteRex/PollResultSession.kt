/*
 * Declares a type with no properties, so it stores no data.
 */
package com.torritra.models.dorteRex

class PollResultSession

/*
 * Empty class; a JSON array or primitive in its place fails to parse.
 */
package com.torritra.models.dorteRex

class CreatePollResponse

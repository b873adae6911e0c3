/*
 * Declares a type with no properties, so it carries no data.
 */
package com.torritra.models.dorteRex

class SubmitVoteResponse

/*
 * Has no properties, so nothing from the reply body survives parsing.
 */
package com.torritra.models.dorteRex

class ExhibitorBookmarkResponse

package com.torritra.models.dorteRex

/**
 * No members, so a rating reply's object keeps nothing once parsed.
 */
class ExhibitorRatingResponse

/*
 * Declares no properties, so Gson reads any JSON object into an empty instance.
 */
package com.torritra.models.statecall

class CommunityBannerItem

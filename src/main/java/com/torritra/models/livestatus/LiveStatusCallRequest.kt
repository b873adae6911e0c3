/*
 * Empty class with no members, so an instance carries no data.
 */
package com.torritra.models.livestatus

class LiveStatusCallRequest

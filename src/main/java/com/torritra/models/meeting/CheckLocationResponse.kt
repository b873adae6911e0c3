/*
 * Empty class, so a response parsed into it keeps no fields.
 */
package com.torritra.models.meeting

class CheckLocationResponse

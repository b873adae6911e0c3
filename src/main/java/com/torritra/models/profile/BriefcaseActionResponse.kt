/*
 * Carries no fields, so nothing from the reply body is kept.
 */
package com.torritra.models.profile

class BriefcaseActionResponse

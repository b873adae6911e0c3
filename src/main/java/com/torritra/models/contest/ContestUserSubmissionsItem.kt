/*
 * Memberless class. It is not a data class, so two instances are equal only when identical.
 */
package com.torritra.models.contest

class ContestUserSubmissionsItem

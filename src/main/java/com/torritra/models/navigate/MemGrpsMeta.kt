/*
 * Has no members; Profile's memGrpsMeta list holds instances of it.
 */
package com.torritra.models.navigate

class MemGrpsMeta

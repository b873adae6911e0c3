/*
 * Has no members; NavigateCallResponse's viewProfile map lists instances of it.
 */
package com.torritra.models.navigate

class ViewProfileItem

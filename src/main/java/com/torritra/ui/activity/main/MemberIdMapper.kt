/*
 * Turns a member group item into its id as text; a null item or id gives "null".
 */
package com.torritra.ui.activity.main

import com.torritra.models.statecall.MemberGroupItem

object MemberIdMapper: (MemberGroupItem?) -> String {
    override fun invoke(item: MemberGroupItem?) =
        item?.id.toString()
}

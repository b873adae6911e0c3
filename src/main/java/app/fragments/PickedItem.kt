package app.fragments

/**
 * The bottom sheet that HiltSheetFragment injects: the base casts itself to this type when it
 * first attaches, and the application's component takes it through ItemPickCallback.onItemPicked.
 * A sheet of this kind passes its tag to the base.
 */
abstract class PickedItem(tag: String) : HiltSheetFragment(tag)

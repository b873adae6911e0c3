package app.fragments

/**
 * The bottom sheet that HiltBottomSheetFragment injects: the base casts itself to this type when
 * it first attaches, and the application's component takes it through
 * BottomSheetFragmentInjector.inject. A sheet of this kind passes its screen name to the base.
 */
abstract class BottomSheetFragment(screenName: String) : HiltBottomSheetFragment(screenName)

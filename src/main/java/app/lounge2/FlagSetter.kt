/*
 * Callback that stores a Boolean into the owner's filter-bottom-sheet visibility flag.
 */
package app.lounge2

class FlagSetter(val owner: BaseFragment3): Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        owner.isFilterBottomSheetVisible=visible
    }
}

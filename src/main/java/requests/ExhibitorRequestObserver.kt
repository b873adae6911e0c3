package requests

/** Receives every value of an exhibitor request stream as it is (ResultObserver target 4). */
interface ExhibitorRequestObserver {
    fun onResult(result: Any?)
}

package chat.conversation

/** Lambda that loads the next page of attendees. */
@Suppress("EARG")
class NextPageLambda(private val fragment: ChatAction) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Pages are zero-based: with totalPages 3, loading stops once currentPage is 2.
        if (fragment.currentPage < fragment.totalPages - 1) {
            fragment.currentPage++
            fragment.isNewSearch = false
            fragment.loadAttendees()
        }
    }
}

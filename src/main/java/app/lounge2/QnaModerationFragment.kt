package app.lounge2

import androidx.fragment.app.Fragment

/**
 * The moderation page (page 1) of QnaFragment2's pager; QnaFragment2 only checks for it to open
 * that page for hosts when Q&A moderation is on.
 */
class QnaModerationFragment : Fragment()

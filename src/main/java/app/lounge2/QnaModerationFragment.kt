package app.lounge2

/**
 * The moderation page of QnaFragment2's status pager (SessionTabSetup): its pages are QnaFragment, one
 * per question status (pending, accepted, rejected), whose rows a host accepts or rejects.
 */
typealias QnaModerationFragment = QnaFragment

package app.model

/**
 * An EventBus event the booth dialogs (DorteRexProductDialog, DorteRexUserMeetDialog,
 * QnAVoteSheetFragment) subscribe to while shown; message says what happened.
 */
class MessageEvent(val message: String? = null)

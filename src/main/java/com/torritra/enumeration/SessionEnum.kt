package com.torritra.enumeration

/**
 * Session kinds and stream settings. The ids match the agenda item's playerTypeId,
 * streamTypeId and playerMetaTypeId.
 */
class SessionEnum {

    enum class SessionType {
        JOIN,
        WATCH,
        INPERSON
    }

    enum class SessionLiveStreamVideoType {
        YOUTUBE,
        VIMEO,
        PRE_RECORD,
        M3U8,
        VIDEO_META_IFRAME,
        IBM_URL,
        EPITOME,
        VIDE_META_LINK
    }

    enum class PlayerTypeId(val id: String) {
        IBM("4")
    }

    enum class StreamTypeId(val id: Int) {
        IBM(7)
    }

    enum class PlayerMetaTypeId(val id: String) {
        STREAM_LINK("1"),
        PLAYER_META_DATA("2")
    }
}

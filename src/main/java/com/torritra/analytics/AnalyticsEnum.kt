package com.torritra.analytics

/**
 * Analytics modes and the type, action and social account names sent with an event.
 */
class AnalyticsEnum {

    enum class AnalyticsModeEnum {
        AMPLITUDE,
        TORRITRA
    }

    enum class TorritraAnalyticsTypeEnum {
        ATTENDEE,
        SPEAKER,
        EXHIBITOR
    }

    enum class TorritraAnalyticsActionEnum {
        CTA_CLICK,
        EMAIL_ID,
        PDFDOWNLOAD,
        RECEPTION_BANNER,
        SOCIAL_LINK
    }

    enum class TorritraSocialAccountsEnum {
        FACEBOOK,
        INSTAGRAM,
        LINKEDIN,
        TWITTER,
        WEBSITE,
        WHATSAPP
    }
}

package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Session detail (J08) plays a YouTube session through the page that YoutubePlayerHtml builds.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class YoutubePlayerHtmlTest {
    @Test
    fun playerPageCarriesTheVideoConfig() {
        val context = RuntimeEnvironment.getApplication()
        val html = YoutubePlayerHtml.buildPlayerHtml(context, "dQw4w9WgXcQ")
        assertTrue(html.contains("new YT.Player('player', {\"videoId\": \"dQw4w9WgXcQ\""))
        assertFalse(html.contains("%@"))
    }
}

package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.torritra.models.onboarding.Language
import language.LanguageSelectionListener

open class BaseBindingActivity : ComponentActivity() {
    /**
     * Scoped to this activity and created lazily on first access.
     */
    val baseLoginViewModel by viewModels<LoginViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    class LanguageSelectionCallback(
        val onLanguageSelected: (Language) -> Unit
    ) : LanguageSelectionListener {
        override fun onItemSelected(item: Any?) {
            // Any item that is not a Language throws ClassCastException.
            val language = item as Language
            onLanguageSelected.invoke(language)
        }
    }
}

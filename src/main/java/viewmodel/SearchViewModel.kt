package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The search screen's own view model. The screen creates it with ViewModelProvider in onCreate;
 * the searches themselves run through the view models of the sections it searches.
 */
class SearchViewModel : ViewModel()

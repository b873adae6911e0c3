/*
 * Holds a BranoTecUseCase in a ViewModel with no members of its own.
 */
package com.torritra.viewmodels.branotec

import androidx.lifecycle.ViewModel
import app.mapping.BranoTecUseCase

class BranoTecViewModel(val branoTecUseCase: BranoTecUseCase) :
    ViewModel() {

}

package app.mapping

import app.branotec.BranoTecRepository

/**
 * The welcome videos kept in the local store.
 */
class BranoTecUseCase(val repository: BranoTecRepository)

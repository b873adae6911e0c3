package usecases

import app.exhibitor.ExhibitorApi

/**
 * Exhibitor central: the booth's data, analytics and leads through the exhibitor API.
 */
class ExhibitorCentralUseCase(val repository: ExhibitorApi)

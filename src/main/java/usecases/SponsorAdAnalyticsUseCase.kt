package usecases

import app.qualario.QualaRioAnalyticsService

/**
 * Records sponsor-ad views and clicks through the analytics service.
 */
class SponsorAdAnalyticsUseCase(val repository: QualaRioAnalyticsService)

package com.torritra.models.weldetec

class ExhibitorAnalyticsResponse

package com.torritra.models.feeds

class InterestsResponse

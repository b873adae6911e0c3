package com.torritra.models.onboarding

class CoverImages

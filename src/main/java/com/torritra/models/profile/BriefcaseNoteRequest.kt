package com.torritra.models.profile

class BriefcaseNoteRequest

package com.torritra.models.mySchedule

class DownloadRequest

package com.torritra.models.feeds

class LikesResponse

package com.torritra.models.feeds

class PreviewLinkResponse

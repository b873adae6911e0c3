package com.torritra.models.feeds

class FeedItem

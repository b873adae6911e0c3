package com.torritra.models.statecall

class CommunitySettingItem

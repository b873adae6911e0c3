package com.torritra.models.weldetec

class TopUsersItem

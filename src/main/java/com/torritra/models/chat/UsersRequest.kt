package com.torritra.models.chat

class UsersRequest

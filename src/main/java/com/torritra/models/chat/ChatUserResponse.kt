package com.torritra.models.chat

class ChatUserResponse

package com.torritra.models.chat

class Chat

package com.torritra.models.chat

class Target

package app.api

class InitChat

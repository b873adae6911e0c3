package chatsocket

class SocketMessagePayload

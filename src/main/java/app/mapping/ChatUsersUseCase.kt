package app.mapping

import app.chat.api.ChatUserApi

/**
 * The chat users through the chat-user API.
 */
class ChatUsersUseCase(val repository: ChatUserApi)

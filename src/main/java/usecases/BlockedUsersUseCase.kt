package usecases

import blocking.BlockedUsersApi

/**
 * The blocked users kept in the local store.
 */
class BlockedUsersUseCase(val api: BlockedUsersApi)

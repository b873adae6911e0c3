package app.di.providers

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

// sqlcipher hook
class CipherMemoryHook : SQLiteDatabaseHook {
    /**
     * No key-time setup is needed; all work happens after the key is applied.
     */
    override fun preKey(database: SQLiteDatabase?) {}

    override fun postKey(database: SQLiteDatabase?) {
        database?.rawExecSQL("PRAGMA cipher_memory_security = ON")
    }
}

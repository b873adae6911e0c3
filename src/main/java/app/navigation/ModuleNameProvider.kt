package app.navigation

/**
 * A host screen that names its modules: the title FeedsFragment shows for a module key such as
 * "EVENT_FEED".
 */
interface ModuleNameProvider {
    fun getModuleName(moduleKey: String): String
}

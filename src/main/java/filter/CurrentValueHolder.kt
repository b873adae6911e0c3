package filter

/**
 * Holds the value last taken; CallbackDispatcher, as its Predicate, lets a value through only when
 * it differs from this one.
 */
open class CurrentValueHolder(var currentValue: Any? = null)

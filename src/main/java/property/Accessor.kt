/*
 * Joins KCallable and Invocable under one generic type, adding no members.
 */
package property

interface Accessor<T> : KCallable, Invocable

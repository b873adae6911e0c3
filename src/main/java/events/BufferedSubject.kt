package events

import io.reactivex.subjects.ReplaySubject

/**
 * Keeps the last capacity values posted to it, so a later subscriber still receives them.
 */
class BufferedSubject<T : Any>(capacity: Int) {

    private val subject: ReplaySubject<T> = ReplaySubject.createWithSize(capacity)

    fun postValue(value: T) {
        subject.onNext(value)
    }
}

/*
 * A MutableLiveData that forwards a value to observers only while one atomic flag marks it as
 * pending.
 */
package com.zenralix.base2.ktx

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Delivers each value set through setValue only once.
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { dispatchIfPending(observer, it) })
    }

    private fun dispatchIfPending(observer: Observer<in T>, value: T) {
        // The first observer to receive the value clears the flag. With several observers only
        // that one is notified, and a value redelivered after resubscribing is not passed on.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }

    @MainThread
    override fun setValue(t: T) {
        pending.set(true)
        super.setValue(t)
    }

}

typealias LiveEvent<T> = SingleLiveEvent<T>

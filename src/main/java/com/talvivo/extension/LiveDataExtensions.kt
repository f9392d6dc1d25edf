package com.talvivo.extension

import androidx.arch.core.util.Function
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

/**
 * The [observer] will be called and immediately removed from [observe]
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // The wrapper removes itself after the first delivery; if a value is already set, that
            // current value is what gets delivered.
            removeObserver(this)
        }
    })
}

/**
 * The [observer] will be called and immediately removed from [observeForever]
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // Without a lifecycle owner, the wrapper stays registered until a first value arrives.
    observeForever(object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

/**
 * Just an extension for convenient naming of "map"
 */
fun <T, R> LiveData<T>.map(mapper: Function<T, R>): LiveData<R> = Transformations.map(this, mapper)

/**
 * Just an extension for convenient naming of "switchMap"
 */
fun <T, R> LiveData<T>.switchMap(mapper: Function<T, LiveData<R>>): LiveData<R> = Transformations.switchMap(this, mapper)

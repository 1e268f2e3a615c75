/*
 * Turns lifecycle callbacks into an RxJava stream. Each DefaultLifecycleObserver callback pushes
 * its event into a BehaviorSubject, which replays the latest event to each new subscriber. observe
 * registers with the Lifecycle on first use and returns a hidden view of the current subject that
 * counts subscriptions. When disposal brings the count to zero, reset unregisters, completes the
 * subject and swaps in a fresh one with no stored event.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger

public class RxLifecycleObserver(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    /**
     * Replaced by reset, so an observable from observe stays tied to the subject that existed when
     * it was built and completes when that subject is reset.
     */
    private var subject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()
    /**
     * Keeps observe from adding this observer to the Lifecycle twice; only reset clears it.
     */
    private var subscribed = false
    private val subscriberCount = AtomicInteger(0)

    public fun observe(): Observable<Lifecycle.Event> {
        val entry = oddCounter + 83
        evenCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (!subscribed) {
            // The Lifecycle at once dispatches events up to its current state. With a resumed
            // owner, the subject receives ON_CREATE, ON_START and ON_RESUME here and keeps
            // ON_RESUME for the first subscriber.
            lifecycle.addObserver(this)
            subscribed = true
        }
        // hide() stops callers from casting back to the subject and pushing events; the count
        // changes only on subscribe and dispose.
        val observable = subject.hide()
            .doOnSubscribe {
                val bridgeEntry = evenCounter + 69
                oddCounter = bridgeEntry % 128
                val invokeEntry = subscribeEvenCounter + 15
                subscribeOddCounter = invokeEntry % 128
                val countEntry = subscribeOddCounter + 105
                subscribeEvenCounter = countEntry % 128
                val accessEntry = evenCounter + 125
                oddCounter = accessEntry % 128
                if (accessEntry % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val accessExit = oddCounter + 113
                evenCounter = accessExit % 128
                subscriberCount.incrementAndGet()
                val countExit = subscribeOddCounter + 123
                subscribeEvenCounter = countExit % 128
                if (countExit % 2 != 0) {
                    throw NullPointerException()
                }
                val invokeExit = subscribeEvenCounter + 53
                subscribeOddCounter = invokeExit % 128
                val bridgeExit = oddCounter + 39
                evenCounter = bridgeExit % 128
            }
            .doOnDispose {
                val disposeEntry = oddCounter + 41
                evenCounter = disposeEntry % 128
                if (disposeEntry % 2 != 0) {
                    subscriberCount.decrementAndGet()
                    throw NullPointerException()
                }
                // Only the last disposal resets; with two subscribers the first dispose leaves the
                // count at 1 and events keep flowing.
                if (subscriberCount.decrementAndGet() == 0) {
                    reset()
                }
                val disposeExit = oddCounter + 125
                evenCounter = disposeExit % 128
                if (disposeExit % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        val exit = evenCounter + 95
        oddCounter = exit % 128
        return observable
    }

    /**
     * Order matters: removing the observer first stops callbacks reaching the old subject,
     * onComplete ends existing streams, and the new subject starts empty so later subscribers get
     * no stale event.
     */
    public fun reset() {
        val step = evenCounter + 55
        oddCounter = step % 128
        lifecycle.removeObserver(this)
        subscribed = false
        subject.onComplete()
        subject = BehaviorSubject.create()
        // Completion does not run doOnDispose, so the count is cleared here instead of by the
        // completed subscribers.
        subscriberCount.set(0)
    }

    override fun onCreate(owner: LifecycleOwner) {
        var step = oddCounter + 21
        evenCounter = step % 128
        super.onCreate(owner)
        subject.onNext(Lifecycle.Event.ON_CREATE)
        step = evenCounter + 101
        oddCounter = step % 128
    }

    override fun onStart(owner: LifecycleOwner) {
        var step = evenCounter + 107
        oddCounter = step % 128
        super.onStart(owner)
        subject.onNext(Lifecycle.Event.ON_START)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        step = oddCounter + 99
        evenCounter = step % 128
    }

    override fun onResume(owner: LifecycleOwner) {
        var step = evenCounter + 61
        oddCounter = step % 128
        super.onResume(owner)
        subject.onNext(Lifecycle.Event.ON_RESUME)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        step = oddCounter + 77
        evenCounter = step % 128
    }

    override fun onPause(owner: LifecycleOwner) {
        var step = oddCounter + 9
        evenCounter = step % 128
        super.onPause(owner)
        subject.onNext(Lifecycle.Event.ON_PAUSE)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        step = oddCounter + 103
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        var step = oddCounter + 37
        evenCounter = step % 128
        super.onStop(owner)
        subject.onNext(Lifecycle.Event.ON_STOP)
        step = oddCounter + 113
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        var step = evenCounter + 33
        oddCounter = step % 128
        super.onDestroy(owner)
        // ON_DESTROY is emitted but the observer stays registered until reset runs.
        subject.onNext(Lifecycle.Event.ON_DESTROY)
        step = evenCounter + 59
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        // Counters whose parity keeps the guard branches above from firing.
        private var evenCounter = 0
        private var oddCounter = 1
        private var subscribeOddCounter = 1
        private var subscribeEvenCounter = 0
    }
}

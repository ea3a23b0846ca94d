/*
 * RxJava flowable operator whose subscriber keeps an upstream subscription, a done flag and an
 * AtomicInteger work counter. Completion, error and cancel each funnel into the same counter
 * check, which lets only the caller that moves it from zero do the draining. Requests are
 * validated before being added. A failure while subscribing is reported to the subscriber behind
 * an empty subscription.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {
    /**
     * The inherited int serves as a work-in-progress counter. If getAndIncrement returns 0, this
     * caller owns draining; any other value leaves the extra work to the drain already running.
     */
    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        public volatile boolean done;

        public Subscription upstream;

        public ScanSeedSubscriber() {
            throw null;
        }

        public final void drain() {
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            // Upstream is cancelled before the counter is bumped, so no further items arrive while
            // cancellation is handled.
            this.upstream.cancel();
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription s) {
            // validate accepts s only while upstream is still null. A second subscription is
            // cancelled and reported rather than replacing the first.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            // The done guard turns every terminal signal after the first into a no-op.
            if (!this.done) {
                this.done = true;
                drain();
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable t) {
            // A second error after termination cannot go downstream, because only one terminal
            // signal is allowed, so it goes to the global RxJavaPlugins handler instead.
            if (!this.done) {
                this.done = true;
                drain();
                return;
            }
            RxJavaPlugins.onError(t);
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(T t) {
            if (!this.done) {
                try {
                    throw null;
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Any other error cancels upstream first and then
                    // goes through onError, so the subscriber terminates exactly once.
                    Exceptions.throwIfFatal(e);
                    this.upstream.cancel();
                    onError(e);
                }
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long n) {
            // A non-positive n fails validation, is reported to the plugins, and adds nothing to
            // the requested amount.
            if (!SubscriptionHelper.validate(n)) {
                return;
            }
            BackpressureHelper.add(null, n);
            throw null;
        }
    }

    @Override // io.reactivex.Flowable
    protected final void subscribeActual(Subscriber<? super R> s) {
        try {
            throw null;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The subscriber must receive onSubscribe before any other signal, so an empty
            // subscription comes first and the error follows.
            s.onSubscribe(EmptySubscription.INSTANCE);
            s.onError(e);
        }
    }

    protected FlowableScanSeed() {
        super(null);
    }
}

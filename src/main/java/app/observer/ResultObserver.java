/*
 * Callback contract for a subscription, emitted items, an error and completion.
 */
package app.observer;

public interface ResultObserver<T> {
    void onSubscribe(Subscription subscription);
    void onError(Throwable e);
    void onComplete();
    void onNext(T event);
}

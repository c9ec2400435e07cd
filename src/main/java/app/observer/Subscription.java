package app.observer;

/**
 * The link between a producer and a ResultObserver, handed over in onSubscribe.
 */
public interface Subscription {
}

package app.ui.base;

import kotlin.jvm.functions.Function0;

/**
 * A producer lambda of a screen's lazy values (its view-model store, its navigation arguments): a Function0
 * whose value the producer computes in d(), the name the producers and their callers give it.
 */
public interface LazyProducer extends Function0 {

    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}

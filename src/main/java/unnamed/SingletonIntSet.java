/*
 * Immutable int set that holds exactly one value. Size is always 1, and membership is a single
 * equality test. Iteration, both spliterators and both forEach overloads each yield that one
 * value. Every operation that would change the set throws UnsupportedOperationException, which is
 * what lets clone return the same instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

public final class SingletonIntSet extends AbstractIntSetBase implements Serializable {
    private static final long serialVersionUID = -7046029254386353129L;
    public final int value;

    public SingletonIntSet(int i) {
        super(0);
        this.value = i;
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object clone() {
        return this;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object[] toArray() {
        // The value is boxed so the array fits the Object[] contract of Collection.toArray.
        return new Object[]{Integer.valueOf(this.value)};
    }

    @Override
    public final boolean addValue(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(int i) {
        // For example, a set built with 5 contains 5 and nothing else.
        return i == this.value;
    }

    @Override
    public final Spliterator spliterator() {
        // The boxed spliterator is routed to the int-specialised one, so both views share one
        // implementation.
        return intSpliterator();
    }

    @Override
    public final IntSpliteratorBase intSpliterator() {
        return new SingletonIntSpliterator(this.value);
    }

    @Override
    public final IntIteratorBase intIterator() {
        return new SingletonIntIterator(this.value);
    }

    @Override
    public final Iterator iterator() {
        // The boxed iterator is the same int iterator type, so both iteration paths produce the
        // same single value.
        return new SingletonIntIterator(this.value);
    }

    @Override
    public final boolean addMatching(IntCollectionBase collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeIfMatch(IntCollectionBase collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainMatching(IntCollectionBase collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void forEach(Consumer consumer) {
        // The int is autoboxed to an Integer before it reaches the consumer.
        consumer.accept(this.value);
    }

    @Override
    public final void forEach(IntConsumer intConsumer) {
        intConsumer.accept(this.value);
    }

    @Override
    public final boolean removeIf(IntPredicate intPredicate) {
        // Even a predicate that matches nothing throws here, rather than returning false.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException();
    }
}

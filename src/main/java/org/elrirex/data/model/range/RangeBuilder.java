package org.elrirex.data.model.range;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * A builder class for {@link Range}.
 *
 * @param <T> the bound type.
 */
public class RangeBuilder<T extends Comparable<? super T>> {

    /**
     * Returns a new {@link Range}.
     * 
     * @param <T>
     * @param lower
     * @param upper
     * @return a new {@link Range}.
     */
    public static <T extends Comparable<? super T>> Range<T> Range(Bound<T> lower, Bound<T> upper) {
        // Named after the type so that, once statically imported, the call reads like a
        // constructor. Both bounds are passed through unchanged.
        return new Range<>(lower, upper);
    }

    /**
     * Returns a new {@link RangeBuilder}.
     *
     * @param <T>
     * @return a new {@link RangeBuilder}.
     */
    public static <T extends Comparable<? super T>> RangeBuilder<T> builder() {
        return new RangeBuilder<T>();
    }

    /**
     * Returns a new {@link RangeBuilder} with initial values copied from {@code from}.
     * 
     * @param <T>
     * @param from
     * @return a new {@link RangeBuilder}.
     */
    public static <T extends Comparable<? super T>> RangeBuilder<T> builder(Range<T> from) {
        // Reads both bounds of from at once, so a null argument fails here. The Bound objects are
        // shared with from, not rebuilt.
        return new RangeBuilder<T>(from.lower(), from.upper());
    }

    /**
     * Returns a new {@link With}.
     * 
     * @param <T> the bound type.
     * @param from
     * @return a new {@link With}.
     */
    public static <T extends Comparable<? super T>> With<T> from(Range<T> from) {
        // Keeps a reference to from and reads its accessors on every call. A null from fails only
        // when a bound is first asked for.
        return new _FromWith<T>(from);
    }

    /**
     * Returns a new {@link Stream} of the members of the given {@link Range}.
     * 
     * @param record
     * @return a new {@link Stream} of the members of the given {@link Range}.
     */
    public static <T extends Comparable<? super T>> Stream<Map.Entry<String, Object>> stream(Range<T> record) {
        // Entries always come in the order lower, then upper. Keys match the accessor names, and
        // null bounds become null entry values.
        return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("lower", record.lower()), new AbstractMap.SimpleImmutableEntry<String, Object>("upper", record.upper()));
    }

    /**
     * Both bounds stay null until set, so build() on a fresh builder() passes nulls to the Range
     * constructor.
     */
    private Bound<T> lower;
    private Bound<T> upper;

    private RangeBuilder() {
    }

    private RangeBuilder(Bound<T> lower, Bound<T> upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Build a {@link Range} from this builder.
     * 
     * @return a new {@link Range} with the member values from this builder.
     */
    public Range<T> build() {
        // This builder never compares lower with upper. Whether a lower above upper is accepted is
        // left to the Range constructor.
        return new Range<>(lower, upper);
    }

    public String toString() {
        return "RangeBuilder[lower=" + lower + ", upper=" + upper + "]";
    }

    public int hashCode() {
        return Objects.hash(lower, upper);
    }

    public boolean equals(Object o) {
        // T is erased at runtime, so the test uses a wildcard, and Bound equality decides.
        // Equality and hash follow mutable fields, so mutating a builder inside a hash-based
        // collection hides it.
        return this == o 
            || (o instanceof RangeBuilder<?> r 
            && (Objects.equals(this.lower, r.lower) && Objects.equals(this.upper, r.upper)));
    }

    /**
     * Sets the lower.
     * 
     * @param lower
     * @return this {@link RangeBuilder}.
     */
    public RangeBuilder<T> lower(Bound<T> lower) {
        this.lower = lower;
        return this;
    }

    /**
     * Returns the lower.
     *
     * @return the lower.
     */
    public Bound<T> lower() {
        return lower;
    }

    /**
     * Sets the upper.
     * 
     * @param upper
     * @return this {@link RangeBuilder}.
     */
    public RangeBuilder<T> upper(Bound<T> upper) {
        this.upper = upper;
        return this;
    }

    /**
     * Returns the upper.
     *
     * @return the upper.
     */
    public Bound<T> upper() {
        return upper;
    }

    /**
     * An interface that can produce a new {@link RangeBuilder} with initial values copied from this instance.
     *
     */
    public static interface With<T extends Comparable<? super T>> {

        /**
         * Returns the lower.
         *
         * @return the lower.
         */
        Bound<T> lower();

        /**
         * Returns the upper.
         *
         * @return the upper.
         */
        Bound<T> upper();

        /**
         * Returns a new {@link RangeBuilder} with the initial values of this record.
         * 
         * @return a new {@link RangeBuilder} with the initial values of this record.
         */
        default RangeBuilder<T> with() {
            return new RangeBuilder<T>(lower(), upper());
        }

        /**
         * Returns a new {@link Range}
         * 
         * @param consumer
         * @return a new {@link Range}
         */
        default Range<T> with(Consumer<RangeBuilder<T>> consumer) {
            // Works on a fresh builder, so the instance read from is left as it was.
            final RangeBuilder<T> builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Returns a new {@link Range} with the given lower bound and this upper bound.
         * 
         * @return a new {@link Range} with the given lower bound.
         */
        default Range<T> withLower(Bound<T> lower) {
            // Only the lower bound changes. The upper bound is read from this instance, and the
            // two are not compared here.
            return new Range<>(lower, upper());
        }

        /**
         * Returns a new {@link Range} with this lower bound and the given upper bound.
         * 
         * @return a new {@link Range} with the given upper bound.
         */
        default Range<T> withUpper(Bound<T> upper) {
            // Only the upper bound changes. The lower bound is read from this instance, and the
            // two are not compared here.
            return new Range<>(lower(), upper);
        }
    }

    private static final class _FromWith<T extends Comparable<? super T>> implements With<T> {

        private final Range<T> from;

        private _FromWith(Range<T> from) {
            this.from = from;
        }

        /**
         * Returns the lower.
         *
         * @return the lower.
         */
        public Bound<T> lower() {
            return from.lower();
        }

        /**
         * Returns the upper.
         *
         * @return the upper.
         */
        public Bound<T> upper() {
            return from.upper();
        }
    }
}

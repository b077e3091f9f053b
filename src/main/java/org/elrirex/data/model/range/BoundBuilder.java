package org.elrirex.data.model.range;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * A builder class for {@link Bound}.
 *
 * @param <T> the bound type.
 */
public class BoundBuilder<T extends Comparable<? super T>> {

    /**
     * Returns a new {@link Bound}.
     * 
     * @param <T>
     * @param value
     * @param type
     * @return a new {@link Bound}.
     */
    public static <T extends Comparable<? super T>> Bound<T> Bound(T value, BoundType type) {
        // Named after the type so that, once statically imported, the call reads like a
        // constructor. T is inferred from value.
        return new Bound<>(value, type);
    }

    /**
     * Returns a new {@link BoundBuilder}.
     *
     * @param <T>
     * @return a new {@link BoundBuilder}.
     */
    public static <T extends Comparable<? super T>> BoundBuilder<T> builder() {
        return new BoundBuilder<T>();
    }

    /**
     * Returns a new {@link BoundBuilder} with initial values copied from {@code from}.
     * 
     * @param <T>
     * @param from
     * @return a new {@link BoundBuilder}.
     */
    public static <T extends Comparable<? super T>> BoundBuilder<T> builder(Bound<T> from) {
        // Reads both members of from at once, so a null argument fails here rather than at build
        // time.
        return new BoundBuilder<T>(from.value(), from.type());
    }

    /**
     * Returns a new {@link With}.
     * 
     * @param <T> the bound type.
     * @param from
     * @return a new {@link With}.
     */
    public static <T extends Comparable<? super T>> With<T> from(Bound<T> from) {
        // Keeps a reference to from and reads its accessors on every call. A null from fails only
        // when a value is first asked for.
        return new _FromWith<T>(from);
    }

    /**
     * Returns a new {@link Stream} of the members of the given {@link Bound}.
     * 
     * @param record
     * @return a new {@link Stream} of the members of the given {@link Bound}.
     */
    public static <T extends Comparable<? super T>> Stream<Map.Entry<String, Object>> stream(Bound<T> record) {
        // Entries always come in the order value, then type. Keys match the accessor names, and
        // null members become null entry values.
        return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("value", record.value()), new AbstractMap.SimpleImmutableEntry<String, Object>("type", record.type()));
    }

    /**
     * Both fields stay null until set. No default BoundType is applied, so a fresh builder()
     * passes a null type to the Bound constructor.
     */
    private T value;
    private BoundType type;

    private BoundBuilder() {
    }

    private BoundBuilder(T value, BoundType type) {
        this.value = value;
        this.type = type;
    }

    /**
     * Build a {@link Bound} from this builder.
     * 
     * @return a new {@link Bound} with the member values from this builder.
     */
    public Bound<T> build() {
        // This builder makes no checks of its own. The Bound constructor alone decides what is
        // accepted.
        return new Bound<>(value, type);
    }

    public String toString() {
        return "BoundBuilder[value=" + value + ", type=" + type + "]";
    }

    public int hashCode() {
        return Objects.hash(value, type);
    }

    public boolean equals(Object o) {
        // T is erased at runtime, so the test uses a wildcard. Builders of different T are equal
        // only when their values are equal, so Integer 1 and Long 1 differ. Equality follows
        // mutable fields.
        return this == o 
            || (o instanceof BoundBuilder<?> r 
            && (Objects.equals(this.value, r.value) && Objects.equals(this.type, r.type)));
    }

    /**
     * Sets the value.
     * 
     * @param value
     * @return this {@link BoundBuilder}.
     */
    public BoundBuilder<T> value(T value) {
        this.value = value;
        return this;
    }

    /**
     * Returns the value.
     *
     * @return the value.
     */
    public T value() {
        return value;
    }

    /**
     * Sets the type.
     * 
     * @param type
     * @return this {@link BoundBuilder}.
     */
    public BoundBuilder<T> type(BoundType type) {
        this.type = type;
        return this;
    }

    /**
     * Returns the type.
     *
     * @return the type.
     */
    public BoundType type() {
        return type;
    }

    /**
     * An interface that can produce a new {@link BoundBuilder} with initial values copied from this instance.
     *
     */
    public static interface With<T extends Comparable<? super T>> {

        /**
         * Returns the value.
         *
         * @return the value.
         */
        T value();

        /**
         * Returns the type.
         *
         * @return the type.
         */
        BoundType type();

        /**
         * Returns a new {@link BoundBuilder} with the initial values of this record.
         * 
         * @return a new {@link BoundBuilder} with the initial values of this record.
         */
        default BoundBuilder<T> with() {
            return new BoundBuilder<T>(value(), type());
        }

        /**
         * Returns a new {@link Bound}
         * 
         * @param consumer
         * @return a new {@link Bound}
         */
        default Bound<T> with(Consumer<BoundBuilder<T>> consumer) {
            // Works on a fresh builder, so the instance read from is left as it was.
            final BoundBuilder<T> builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Returns a new {@link Bound} with the given value and this type.
         * 
         * @return a new {@link Bound} with the given value.
         */
        default Bound<T> withValue(T value) {
            // Only the value changes. The type is read from this instance.
            return new Bound<>(value, type());
        }

        /**
         * Returns a new {@link Bound} with this value and the given type.
         * 
         * @return a new {@link Bound} with the given type.
         */
        default Bound<T> withType(BoundType type) {
            // Only the type changes. The value is read from this instance.
            return new Bound<>(value(), type);
        }
    }

    private static final class _FromWith<T extends Comparable<? super T>> implements With<T> {

        private final Bound<T> from;

        private _FromWith(Bound<T> from) {
            this.from = from;
        }

        /**
         * Returns the value.
         *
         * @return the value.
         */
        public T value() {
            return from.value();
        }

        /**
         * Returns the type.
         *
         * @return the type.
         */
        public BoundType type() {
            return from.type();
        }
    }
}

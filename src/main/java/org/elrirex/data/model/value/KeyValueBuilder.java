/*
 * Builds and derives KeyValue records. A mutable builder holds a key and a value, both null until
 * set, and build() creates a new KeyValue from whatever they hold at that moment, so one builder
 * can produce several records. builder(KeyValue) copies a record's components into a new builder;
 * from(KeyValue) wraps a record in the With view, whose defaults make a seeded builder or a new
 * record with one component replaced.
 */
package org.elrirex.data.model.value;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class KeyValueBuilder<K, V> {
    private K key;

    private V value;

    private KeyValueBuilder() {
    }

    private KeyValueBuilder(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public static <K, V> KeyValue<K, V> KeyValue(K key, V value) {
        return new KeyValue<>(key, value);
    }

    public static <K, V> KeyValueBuilder<K, V> builder() {
        return new KeyValueBuilder<>();
    }

    public static <K, V> KeyValueBuilder<K, V> builder(KeyValue<K, V> from) {
        return new KeyValueBuilder<>(from.key(), from.value());
    }

    /**
     * The wrapper keeps the record reference and reads its components on every call; a null
     * argument is accepted here but makes each later accessor call throw NullPointerException.
     */
    public static <K, V> With<K, V> from(KeyValue<K, V> from) {
        return new _FromWith<>(from);
    }

    public static <K, V> Stream<Map.Entry<String, Object>> stream(KeyValue<K, V> record) {
        return Stream.of(new AbstractMap.SimpleImmutableEntry<>("key", record.key()), new AbstractMap.SimpleImmutableEntry<>("value", record.value()));
    }

    public KeyValue<K, V> build() {
        return new KeyValue<>(key, value);
    }

    @Override
    public String toString() {
        return "KeyValueBuilder[key=" + key + ", value=" + value + "]";
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public boolean equals(Object o) {
        // The wildcard pattern matches a builder of any type arguments, so builders with different
        // K and V compare equal when their key and value are equal.
        return this == o || o instanceof KeyValueBuilder<?, ?> r && (Objects.equals(key, r.key) && Objects.equals(value , r.value));
    }

    public KeyValueBuilder<K, V> key(K key) {
        this.key = key;
        return this;
    }

    public K key() {
        return key;
    }

    public KeyValueBuilder<K, V> value(V value) {
        this.value = value;
        return this;
    }

    public V value() {
        return value;
    }

    public static interface With<K, V> {
        K key();

        V value();

        default KeyValueBuilder<K, V> with() {
            return new KeyValueBuilder<>(key() , value());
        }

        default KeyValue<K, V> with(Consumer<KeyValueBuilder<K, V>> consumer) {
            KeyValueBuilder<K, V> builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Builds the record directly without a builder; for example from(new KeyValue<>("a",
         * 1)).withKey("b") yields KeyValue[key=b, value=1].
         */
        default KeyValue<K, V> withKey(K key) {
            return new KeyValue<>(key , value());
        }

        default KeyValue<K, V> withValue(V value) {
            return new KeyValue<>(key() , value);
        }
    }

    private static final class _FromWith<K, V> implements With<K, V> {
        private final KeyValue<K, V> from;

        private _FromWith(KeyValue<K, V> from) {
            this.from = from;
        }

        @Override
        public K key() {
            return this.from.key();
        }

        @Override
        public V value() {
            return this.from.value();
        }
    }
}

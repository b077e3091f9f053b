package org.elrirex.data.model.measure;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * A builder class for {@link DataSize}.
 *
 */
public class DataSizeBuilder {

    /**
     * Returns a new {@link DataSize}.
     * 
     * @param bytes
     * @return a new {@link DataSize}.
     */
    public static DataSize DataSize(long bytes) {
        // Named after the type so that, once statically imported, the call reads like a
        // constructor.
        return new DataSize(bytes);
    }

    /**
     * Returns a new {@link DataSizeBuilder}.
     * 
     * @return a new {@link DataSizeBuilder}.
     */
    public static DataSizeBuilder builder() {
        return new DataSizeBuilder();
    }

    /**
     * Returns a new {@link DataSizeBuilder} with initial values copied from {@code from}.
     * 
     * @param from
     * @return a new {@link DataSizeBuilder}.
     */
    public static DataSizeBuilder builder(DataSize from) {
        // Reads from at once, so a null argument fails here rather than at build time.
        return new DataSizeBuilder(from.bytes());
    }

    /**
     * Returns a new {@link With}.
     * 
     * @param from
     * @return a new {@link With}.
     */
    public static With from(DataSize from) {
        // Keeps a reference to from and reads its accessor on every call. A null from fails only
        // when bytes() is first called.
        return new _FromWith(from);
    }

    /**
     * Returns a new {@link Stream} of the members of the given {@link DataSize}.
     * 
     * @param record
     * @return a new {@link Stream} of the members of the given {@link DataSize}.
     */
    public static Stream<Map.Entry<String, Object>> stream(DataSize record) {
        // The key matches the accessor name, and the long is boxed into the entry.
        return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("bytes", record.bytes()));
    }

    /**
     * A long defaults to 0, so a builder never given bytes builds a DataSize of 0 bytes.
     */
    private long bytes;

    private DataSizeBuilder() {
    }

    private DataSizeBuilder(long bytes) {
        this.bytes = bytes;
    }

    /**
     * Build a {@link DataSize} from this builder.
     * 
     * @return a new {@link DataSize} with the member values from this builder.
     */
    public DataSize build() {
        // Any long, negative ones included, goes to the DataSize constructor unchanged. This
        // builder makes no checks.
        return new DataSize(bytes);
    }

    public String toString() {
        return "DataSizeBuilder[bytes=" + bytes + "]";
    }

    public int hashCode() {
        // Equality and hash follow a mutable field, so a builder changed while in a hash-based
        // collection is no longer found there.
        return Objects.hash(bytes);
    }

    public boolean equals(Object o) {
        return this == o || (o instanceof DataSizeBuilder r && this.bytes == r.bytes);
    }

    /**
     * Sets the bytes.
     * 
     * @param bytes
     * @return this {@link DataSizeBuilder}.
     */
    public DataSizeBuilder bytes(long bytes) {
        this.bytes = bytes;
        return this;
    }

    /**
     * Returns the bytes.
     *
     * @return the bytes.
     */
    public long bytes() {
        return bytes;
    }

    /**
     * An interface that can produce a new {@link DataSizeBuilder} with initial values copied from this instance.
     *
     */
    public static interface With {

        /**
         * Returns the bytes.
         *
         * @return the bytes.
         */
        long bytes();

        /**
         * Returns a new {@link DataSizeBuilder} with the initial values of this record.
         * 
         * @return a new {@link DataSizeBuilder} with the initial values of this record.
         */
        default DataSizeBuilder with() {
            return new DataSizeBuilder(bytes());
        }

        /**
         * Returns a new {@link DataSize}
         * 
         * @param consumer
         * @return a new {@link DataSize}
         */
        default DataSize with(Consumer<DataSizeBuilder> consumer) {
            final DataSizeBuilder builder = with();
            // Works on a fresh builder, so the instance read from is left as it was.
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Returns a new {@link DataSize} with the given bytes.
         * 
         * @return a new {@link DataSize} with the given bytes.
         */
        default DataSize withBytes(long bytes) {
            // With only one member, there is nothing to carry over from this instance.
            return new DataSize(bytes);
        }
    }

    private static final class _FromWith implements With {

        private final DataSize from;

        private _FromWith(DataSize from) {
            this.from = from;
        }

        /**
         * Returns the bytes.
         *
         * @return the bytes.
         */
        public long bytes() {
            return from.bytes();
        }
    }
}

package org.elrirex.data.model.measure;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * A builder class for {@link DataRate}.
 *
 */
public class DataRateBuilder {

    /**
     * Returns a new {@link DataRate}.
     * 
     * @param bytesPerSecond
     * @return a new {@link DataRate}.
     */
    public static DataRate DataRate(BigDecimal bytesPerSecond) {
        // Named after the type so that, once statically imported, the call reads like a
        // constructor. The value is passed through unchanged.
        return new DataRate(bytesPerSecond);
    }

    /**
     * Returns a new {@link DataRateBuilder}.
     * 
     * @return a new {@link DataRateBuilder}.
     */
    public static DataRateBuilder builder() {
        return new DataRateBuilder();
    }

    /**
     * Returns a new {@link DataRateBuilder} with initial values copied from {@code from}.
     * 
     * @param from
     * @return a new {@link DataRateBuilder}.
     */
    public static DataRateBuilder builder(DataRate from) {
        // Reads from at once, so a null argument fails here rather than at build time.
        return new DataRateBuilder(from.bytesPerSecond());
    }

    /**
     * Returns a new {@link With}.
     * 
     * @param from
     * @return a new {@link With}.
     */
    public static With from(DataRate from) {
        // Keeps a reference to from and reads its accessor on every call. A null from fails only
        // when a value is first asked for.
        return new _FromWith(from);
    }

    /**
     * Returns a new {@link Stream} of the members of the given {@link DataRate}.
     * 
     * @param record
     * @return a new {@link Stream} of the members of the given {@link DataRate}.
     */
    public static Stream<Map.Entry<String, Object>> stream(DataRate record) {
        // The key matches the accessor name. A null bytesPerSecond is carried as a null entry
        // value.
        return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("bytesPerSecond", record.bytesPerSecond()));
    }

    /**
     * Stays null until set, so build() on a fresh builder() passes null to the DataRate
     * constructor.
     */
    private BigDecimal bytesPerSecond;

    private DataRateBuilder() {
    }

    private DataRateBuilder(BigDecimal bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }

    /**
     * Build a {@link DataRate} from this builder.
     * 
     * @return a new {@link DataRate} with the member values from this builder.
     */
    public DataRate build() {
        // This builder makes no checks of its own. The DataRate constructor alone decides what is
        // accepted.
        return new DataRate(bytesPerSecond);
    }

    public String toString() {
        return "DataRateBuilder[bytesPerSecond=" + bytesPerSecond + "]";
    }

    public int hashCode() {
        return Objects.hash(bytesPerSecond);
    }

    public boolean equals(Object o) {
        // BigDecimal equality counts scale, so builders holding 1.0 and 1.00 are not equal.
        // Equality and hash follow a mutable field, so a builder changed while in a hash-based
        // collection is no longer found there.
        return this == o || (o instanceof DataRateBuilder r && Objects.equals(this.bytesPerSecond, r.bytesPerSecond));
    }

    /**
     * Sets the bytesPerSecond.
     * 
     * @param bytesPerSecond
     * @return this {@link DataRateBuilder}.
     */
    public DataRateBuilder bytesPerSecond(BigDecimal bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
        return this;
    }

    /**
     * Returns the bytesPerSecond.
     *
     * @return the bytesPerSecond.
     */
    public BigDecimal bytesPerSecond() {
        return bytesPerSecond;
    }

    /**
     * An interface that can produce a new {@link DataRateBuilder} with initial values copied from this instance.
     *
     */
    public static interface With {

        /**
         * Returns the bytesPerSecond.
         *
         * @return the bytesPerSecond.
         */
        BigDecimal bytesPerSecond();

        /**
         * Returns a new {@link DataRateBuilder} with the initial values of this record.
         * 
         * @return a new {@link DataRateBuilder} with the initial values of this record.
         */
        default DataRateBuilder with() {
            return new DataRateBuilder(bytesPerSecond());
        }

        /**
         * Returns a new {@link DataRate}
         * 
         * @param consumer
         * @return a new {@link DataRate}
         */
        default DataRate with(Consumer<DataRateBuilder> consumer) {
            // Works on a fresh builder, so the instance read from is left as it was.
            final DataRateBuilder builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Returns a new {@link DataRate} with the given bytesPerSecond.
         * 
         * @return a new {@link DataRate} with the given bytesPerSecond.
         */
        default DataRate withBytesPerSecond(BigDecimal bytesPerSecond) {
            // With only one member, there is nothing to carry over from this instance.
            return new DataRate(bytesPerSecond);
        }
    }

    private static final class _FromWith implements With {

        private final DataRate from;

        private _FromWith(DataRate from) {
            this.from = from;
        }

        /**
         * Returns the bytesPerSecond.
         *
         * @return the bytesPerSecond.
         */
        public BigDecimal bytesPerSecond() {
            return from.bytesPerSecond();
        }
    }
}

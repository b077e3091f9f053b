package org.elrirex.data.model.money;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Currency;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * A builder class for {@link Money}.
 *
 */
public class MoneyBuilder {

    /**
     * Returns a new {@link Money}.
     * 
     * @param amount
     * @param currency
     * @return a new {@link Money}.
     */
    public static Money Money(BigDecimal amount, Currency currency) {
        // Named after the type so that, once statically imported, the call reads like a
        // constructor. Both values are passed through unchanged.
        return new Money(amount, currency);
    }

    /**
     * Returns a new {@link MoneyBuilder}.
     * 
     * @return a new {@link MoneyBuilder}.
     */
    public static MoneyBuilder builder() {
        return new MoneyBuilder();
    }

    /**
     * Returns a new {@link MoneyBuilder} with initial values copied from {@code from}.
     * 
     * @param from
     * @return a new {@link MoneyBuilder}.
     */
    public static MoneyBuilder builder(Money from) {
        // Reads both members of from at once, so a null argument fails here rather than at build
        // time.
        return new MoneyBuilder(from.amount(), from.currency());
    }

    /**
     * Returns a new {@link With}.
     * 
     * @param from
     * @return a new {@link With}.
     */
    public static With from(Money from) {
        // Keeps a reference to from and reads its accessors on every call. A null from fails only
        // when a value is first asked for.
        return new _FromWith(from);
    }

    /**
     * Returns a new {@link Stream} of the members of the given {@link Money}.
     * 
     * @param record
     * @return a new {@link Stream} of the members of the given {@link Money}.
     */
    public static Stream<Map.Entry<String, Object>> stream(Money record) {
        // Entries always come in the order amount, then currency. Keys match the accessor names,
        // and null members become null entry values.
        return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("amount", record.amount()), new AbstractMap.SimpleImmutableEntry<String, Object>("currency", record.currency()));
    }

    /**
     * Amount and currency stay null until set, so build() on a fresh builder() passes nulls to the
     * Money constructor.
     */
    private BigDecimal amount;

    private Currency currency;

    private MoneyBuilder() {
    }

    private MoneyBuilder(BigDecimal amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * Build a {@link Money} from this builder.
     * 
     * @return a new {@link Money} with the member values from this builder.
     */
    public Money build() {
        // This builder makes no checks of its own, and it does not relate the amount to the
        // currency. The Money constructor alone decides.
        return new Money(amount, currency);
    }

    public String toString() {
        return "MoneyBuilder[amount=" + amount + ", currency=" + currency + "]";
    }

    public int hashCode() {
        return Objects.hash(amount, currency);
    }

    public boolean equals(Object o) {
        // BigDecimal equality counts scale, so amounts of 1.0 and 1.00 make builders unequal.
        // Equality and hash follow mutable fields, so a builder changed while in a hash-based
        // collection is no longer found there.
        return this == o || (o instanceof MoneyBuilder r && (Objects.equals(this.amount, r.amount) && Objects.equals(this.currency, r.currency)));
    }

    /**
     * Sets the amount.
     * 
     * @param amount
     * @return this {@link MoneyBuilder}.
     */
    public MoneyBuilder amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Returns the amount.
     *
     * @return the amount.
     */
    public BigDecimal amount() {
        return amount;
    }

    /**
     * Sets the currency.
     * 
     * @param currency
     * @return this {@link MoneyBuilder}.
     */
    public MoneyBuilder currency(Currency currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Returns the currency.
     *
     * @return the currency.
     */
    public Currency currency() {
        return currency;
    }

    /**
     * An interface that can produce a new {@link MoneyBuilder} with initial values copied from this instance.
     *
     */
    public static interface With {

        /**
         * Returns the amount.
         *
         * @return the amount.
         */
        BigDecimal amount();

        /**
         * Returns the currency.
         *
         * @return the currency.
         */
        Currency currency();

        /**
         * Returns a new {@link MoneyBuilder} with the initial values of this record.
         * 
         * @return a new {@link MoneyBuilder} with the initial values of this record.
         */
        default MoneyBuilder with() {
            return new MoneyBuilder(amount(), currency());
        }

        /**
         * Returns a new {@link Money}
         * 
         * @param consumer
         * @return a new {@link Money}
         */
        default Money with(Consumer<MoneyBuilder> consumer) {
            // Works on a fresh builder, so the instance read from is left as it was.
            final MoneyBuilder builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        /**
         * Returns a new {@link Money} with the given amount and this currency.
         * 
         * @return a new {@link Money} with the given amount.
         */
        default Money withAmount(BigDecimal amount) {
            // Only the amount changes. The currency is read from this instance.
            return new Money(amount, currency());
        }

        /**
         * Returns a new {@link Money} with this amount and the given currency.
         * 
         * @return a new {@link Money} with the given currency.
         */
        default Money withCurrency(Currency currency) {
            // Only the currency changes. The amount is read from this instance, with its scale
            // kept as is.
            return new Money(amount(), currency);
        }
    }

    private static final class _FromWith implements With {

        private final Money from;

        private _FromWith(Money from) {
            this.from = from;
        }

        /**
         * Returns the amount.
         *
         * @return the amount.
         */
        public BigDecimal amount() {
            return from.amount();
        }

        /**
         * Returns the currency.
         *
         * @return the currency.
         */
        public Currency currency() {
            return from.currency();
        }
    }
}

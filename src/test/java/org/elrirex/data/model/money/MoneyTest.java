/*
 * Checks building a Money, copying it with a new amount, and listing its components as name-value
 * entries.
 */
package org.elrirex.data.model.money;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MoneyTest {

    @Test
    void buildsCopiesAndStreamsMoney() {
        final Currency eur = Currency.getInstance("EUR");
        final Money price = MoneyBuilder.builder().amount(new BigDecimal("19.99")).currency(eur).build();

        final Money copy = MoneyBuilder.from(price).withAmount(new BigDecimal("5.00"));

        // BigDecimal.equals counts scale, so the expected amounts must be written as 5.00 and
        // 19.99, because 5 would not match 5.00.
        assertEquals(new Money(new BigDecimal("5.00"), eur), copy);
        assertEquals(new Money(new BigDecimal("19.99"), eur), price);
        // stream yields one entry per component in declaration order, amount then currency, and
        // the list comparison depends on that order.
        assertEquals(List.of(Map.entry("amount", new BigDecimal("19.99")), Map.entry("currency", eur)),
            MoneyBuilder.stream(price).toList());
    }
}

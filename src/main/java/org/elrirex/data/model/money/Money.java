package org.elrirex.data.model.money;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * An amount of money in a currency.
 *
 * @param amount amount of money.
 * @param currency currency of the amount.
 */
public record Money(
    BigDecimal amount,
    Currency currency
) {
}

/*
 * Runs the library's value types once each and prints the results. It builds a euro price with
 * MoneyBuilder and copies it with a lower amount, then tests two dates against a closed-open
 * February 2024 range. It also parses and reformats a year-month and looks up error codes by their
 * primary value.
 */
package example;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Currency;

import org.elrirex.data.model.enumeration.EnumValues;
import org.elrirex.data.model.error.ErrorCode;
import org.elrirex.data.model.money.Money;
import org.elrirex.data.model.money.MoneyBuilder;
import org.elrirex.data.model.time.DateTimeFormats;
import org.elrirex.data.model.time.LocalDateRange;
import org.elrirex.data.model.time.YearMonthValue;

/**
 * Uses a few of the library's value types as a caller would.
 */
public class Example {

    /**
     * Error codes of this example, looked up by their primary value.
     */
    enum Failure implements ErrorCode {
        NOT_FOUND("E404"),
        CONFLICT("E409");

        private final String code;

        Failure(final String code) {
            this.code = code;
        }

        @Override
        public String getPrimaryValue() {
            return code;
        }
    }

    public static void main(final String[] args) {
        final Money price = MoneyBuilder.builder()
            .amount(new BigDecimal("19.99"))
            .currency(Currency.getInstance("EUR"))
            .build();
        // Money is a record, so the copy is a separate value: price keeps 19.99, and discounted
        // carries 14.99 in the same EUR currency.
        final Money discounted = MoneyBuilder.from(price).withAmount(new BigDecimal("14.99"));
        System.out.println("price: " + price + ", discounted: " + discounted);

        // The lower bound is included and the upper bound excluded, so 2024-02-29 prints true and
        // 2024-03-01 prints false.
        final LocalDateRange february = LocalDateRange.closedOpen(LocalDate.of(2024, 2, 1), LocalDate.of(2024, 3, 1));
        System.out.println("february contains 2024-02-29: " + february.contains(LocalDate.of(2024, 2, 29)));
        System.out.println("february contains 2024-03-01: " + february.contains(LocalDate.of(2024, 3, 1)));

        final YearMonthValue month = YearMonthValue.parse("2024-02");
        System.out.println("2024-02 as MM/yyyy: " + month.format(DateTimeFormats.ofPattern("MM/yyyy")));
        System.out.println("2024-02 ends on: " + month.atEndOfMonth().format(DateTimeFormats.ofPattern("yyyy-MM-dd")));

        // findByPrimaryValue compares each constant's code with Objects.equals, so E409 yields
        // CONFLICT, and E500, which matches no constant, yields an empty Optional.
        System.out.println("E409: " + EnumValues.lookup(Failure.class).findByPrimaryValue("E409"));
        System.out.println("E500: " + EnumValues.lookup(Failure.class).findByPrimaryValue("E500"));
    }
}

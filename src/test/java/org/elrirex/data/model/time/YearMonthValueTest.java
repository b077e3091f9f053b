/*
 * Checks YearMonthValue: building it from parts, text and YearMonth, formatting, looking up a day,
 * ordering, and making builder copies. It also checks that invalid months, days and text raise
 * DateTimeException.
 */
package org.elrirex.data.model.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.jupiter.api.Test;

class YearMonthValueTest {

    @Test
    void convertsFormatsAndOrdersYearMonths() {
        final YearMonthValue february = YearMonthValue.parse("2024-02");

        assertEquals(YearMonthValue.of(2024, 2), february);
        assertEquals(february, YearMonthValue.from(YearMonth.of(2024, 2)));
        assertEquals("2024-02", february.toString());
        assertEquals(LocalDate.of(2024, 2, 10), february.atDay(10));
        // 2024 is a leap year, so February ends on the 29th.
        assertEquals(LocalDate.of(2024, 2, 29), february.atEndOfMonth());
        assertEquals("02/2024", february.format(DateTimeFormats.ofPattern("MM/yyyy")));
        // Ordering goes by year before month, so 2024-02 sorts after 2023-12 even though month 2
        // is below 12.
        assertTrue(february.compareTo(YearMonthValue.of(2023, 12)) > 0);
        assertTrue(february.compareTo(YearMonthValue.of(2024, 3)) < 0);

        final YearMonthValue built = YearMonthValueBuilder.builder().year(2025).month(7).build();
        // withMonth replaces only the month and keeps the year 2025, while the lambda copy changes
        // the year and keeps month 7.
        assertEquals(YearMonthValue.of(2025, 1), YearMonthValueBuilder.from(built).withMonth(1));
        assertEquals(YearMonthValue.of(2026, 7), YearMonthValueBuilder.from(built).with(b -> b.year(2026)));
    }

    @Test
    void refusesInvalidMonthsAndDays() {
        // Month 13 is refused alike by the constructor, by build and by withMonth, each with
        // DateTimeException.
        assertThrows(DateTimeException.class, () -> new YearMonthValue(2024, 13));
        assertThrows(DateTimeException.class, () -> YearMonthValueBuilder.builder().year(2024).month(13).build());
        assertThrows(DateTimeException.class, () -> YearMonthValueBuilder.from(YearMonthValue.of(2024, 1)).withMonth(13));
        // Text parsing needs a two-digit month, so "2024-2" fails.
        assertThrows(DateTimeException.class, () -> YearMonthValue.parse("2024-2"));
        // February 2024 has 29 days, so day 30 is refused.
        assertThrows(DateTimeException.class, () -> YearMonthValue.of(2024, 2).atDay(30));
    }

    @Test
    void toStringAndParseRoundTrip() {
        // Year 987 has fewer than four digits, and the round trip shows toString writes it in a
        // form parse reads back to an equal value.
        final YearMonthValue value = YearMonthValue.of(987, 11);

        assertEquals(value, YearMonthValue.parse(value.toString()));
    }
}

package org.elrirex.data.model.time;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Type-safe YearMonth value object.
 *
 * <p>Conversion methods derive temporal values from this value instead of
 * changing its state.</p>
 *
 * @param year calendar year validated by {@link YearMonth}.
 * @param month month-of-year from 1 to 12.
 */
public record YearMonthValue(
    int year,
    int month
) implements Comparable<YearMonthValue> {

    /**
     * Creates a {@code YearMonthValue} value and validates required state.
     *
     * @param year calendar year validated by {@link YearMonth}.
     * @param month month-of-year from 1 to 12.
     */
    public YearMonthValue {
        // The result is discarded because the call exists only to validate. YearMonth.of throws
        // DateTimeException for a month outside 1..12 or an unsupported year, so no invalid
        // instance can be built.
        YearMonth.of(year, month);
    }

    /**
     * Creates a year-month value.
     *
     * @param year calendar year.
     * @param month month-of-year from 1 to 12.
     * @return validated year-month value.
     */
    public static @NotNull YearMonthValue of(
        final int year,
        final int month
    ) {
        return new YearMonthValue(
            year,
            month
        );
    }

    /**
     * Creates a year-month value from a {@link YearMonth}.
     *
     * @param value source year-month.
     * @return matching year-month value.
     */
    public static @NotNull YearMonthValue from(
        final @NotNull YearMonth value
    ) {
        final var yearMonth = Objects.requireNonNull(value, "value");
        return of(
            yearMonth.getYear(),
            yearMonth.getMonthValue()
        );
    }

    /**
     * Parses an ISO year-month string, such as {@code 2024-02}.
     *
     * @param value ISO year-month text.
     * @return parsed year-month value.
     */
    public static @NotNull YearMonthValue parse(
        final @NotNull CharSequence value
    ) {
        // YearMonth.parse accepts only the ISO year-month form and throws DateTimeParseException
        // otherwise. Input such as "2024-2" is rejected.
        return from(YearMonth.parse(Objects.requireNonNull(value, "value")));
    }

    @Override
    public @NotNull String toString() {
        // This is the same ISO form that parse reads, so toString and parse round-trip. Month 2 is
        // written as "02".
        return toYearMonth().toString();
    }

    /**
     * Returns the equivalent {@link YearMonth}.
     *
     * @return year-month created from this value.
     */
    public @NotNull YearMonth toYearMonth() {
        return YearMonth.of(this.year, this.month);
    }

    /**
     * Creates a local date at the supplied day in this month.
     *
     * @param dayOfMonth one-based day of the month.
     * @return local date in this year and month.
     */
    public @NotNull LocalDate atDay(
        final int dayOfMonth
    ) {
        // This throws DateTimeException when the day does not exist in this month, for example day
        // 30 of February.
        return toYearMonth().atDay(dayOfMonth);
    }

    /**
     * Creates a local date at the last day of this month.
     *
     * @return local date at the last day of this year and month.
     */
    public @NotNull LocalDate atEndOfMonth() {
        return toYearMonth().atEndOfMonth();
    }

    /**
     * Formats this year-month with the supplied formatter.
     *
     * @param formatter formatter used for conversion.
     * @return formatted date or date-time value.
     */
    public @NotNull String format(
        final @NotNull DateTimeFormatter formatter
    ) {
        // The formatter may use only year and month fields. A pattern with day or time fields
        // throws DateTimeException.
        return Objects.requireNonNull(formatter, "formatter").format(toYearMonth());
    }

    @Override
    public int compareTo(
        final @NotNull YearMonthValue other
    ) {
        // Values are ordered by year, then by month. This agrees with the record's equals, which
        // compares the same two fields.
        return toYearMonth().compareTo(Objects.requireNonNull(other, "other").toYearMonth());
    }
}

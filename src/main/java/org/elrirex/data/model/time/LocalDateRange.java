package org.elrirex.data.model.time;

import java.time.LocalDate;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.elrirex.data.model.range.Range;

/**
 * Type-safe range over {@link LocalDate} values.
 *
 * @param value wrapped date range.
 */
public record LocalDateRange(
    Range<LocalDate> value
) {

    /**
     * Creates a {@code LocalDateRange} value and validates required state.
     *
     * @param value wrapped date range.
     */
    public LocalDateRange {
        // Rejecting a null range here lets every method below dereference value without a check.
        Objects.requireNonNull(value, "value");
    }

    /**
     * Creates an unbounded local-date range.
     *
     * @return an unbounded range of local dates.
     */
    public static @NotNull LocalDateRange unbounded() {
        // The element type LocalDate is inferred from the constructor's parameter type.
        return new LocalDateRange(Range.unbounded());
    }

    /**
     * Creates a range with both bounds included.
     *
     * @param lower inclusive lower date bound.
     * @param upper inclusive upper date bound.
     * @return range with both bounds included.
     */
    public static @NotNull LocalDateRange closed(
        final @NotNull LocalDate lower,
        final @NotNull LocalDate upper
    ) {
        // This factory adds no checks on lower or upper. Null handling and bound ordering are
        // whatever Range.closed enforces.
        return new LocalDateRange(Range.closed(lower, upper));
    }

    /**
     * Creates a range with both bounds excluded.
     *
     * @param lower exclusive lower date bound.
     * @param upper exclusive upper date bound.
     * @return range with both bounds excluded.
     */
    public static @NotNull LocalDateRange open(
        final @NotNull LocalDate lower,
        final @NotNull LocalDate upper
    ) {
        return new LocalDateRange(Range.open(lower, upper));
    }

    /**
     * Creates a range with an included lower bound and excluded upper bound.
     *
     * @param lower inclusive lower date bound.
     * @param upper exclusive upper date bound.
     * @return a half-open range with only the lower bound included.
     */
    public static @NotNull LocalDateRange closedOpen(
        final @NotNull LocalDate lower,
        final @NotNull LocalDate upper
    ) {
        // Half-open ranges chain without overlap. Ranges from the first of one month to the first
        // of the next cover each month once, and the shared boundary date belongs only to the
        // later range.
        return new LocalDateRange(Range.closedOpen(lower, upper));
    }

    /**
     * Creates a range with an excluded lower bound and included upper bound.
     *
     * @param lower exclusive lower date bound.
     * @param upper inclusive upper date bound.
     * @return a half-open range with only the upper bound included.
     */
    public static @NotNull LocalDateRange openClosed(
        final @NotNull LocalDate lower,
        final @NotNull LocalDate upper
    ) {
        // The lower date is excluded. This suits ranges that start right after a known cutoff
        // date.
        return new LocalDateRange(Range.openClosed(lower, upper));
    }

    /**
     * Creates a range with an included lower bound and no upper bound.
     *
     * @param lower inclusive lower date bound.
     * @return an unbounded-above range with an inclusive lower bound.
     */
    public static @NotNull LocalDateRange atLeast(
        final @NotNull LocalDate lower
    ) {
        return new LocalDateRange(Range.atLeast(lower));
    }

    /**
     * Creates a range with an excluded lower bound and no upper bound.
     *
     * @param lower exclusive lower date bound.
     * @return an unbounded-above range with an exclusive lower bound.
     */
    public static @NotNull LocalDateRange greaterThan(
        final @NotNull LocalDate lower
    ) {
        return new LocalDateRange(Range.greaterThan(lower));
    }

    /**
     * Creates a range with an included upper bound and no lower bound.
     *
     * @param upper inclusive upper date bound.
     * @return an unbounded-below range with an inclusive upper bound.
     */
    public static @NotNull LocalDateRange atMost(
        final @NotNull LocalDate upper
    ) {
        return new LocalDateRange(Range.atMost(upper));
    }

    /**
     * Creates a range with an excluded upper bound and no lower bound.
     *
     * @param upper exclusive upper date bound.
     * @return an unbounded-below range with an exclusive upper bound.
     */
    public static @NotNull LocalDateRange lessThan(
        final @NotNull LocalDate upper
    ) {
        return new LocalDateRange(Range.lessThan(upper));
    }

    /**
     * Returns whether this range has a lower date bound.
     *
     * @return {@code true} when the range has a lower bound.
     */
    public boolean hasLowerBound() {
        return this.value.hasLowerBound();
    }

    /**
     * Returns whether this range has an upper date bound.
     *
     * @return {@code true} when the range has an upper bound.
     */
    public boolean hasUpperBound() {
        return this.value.hasUpperBound();
    }

    /**
     * Returns whether this range contains no dates.
     *
     * @return {@code true} when the range is empty.
     */
    public boolean isEmpty() {
        // Emptiness is decided entirely by the wrapped Range. This wrapper keeps no state of its
        // own.
        return this.value.isEmpty();
    }

    /**
     * Returns whether this range contains the supplied date.
     *
     * @param date date to test.
     * @return {@code true} when the date is included in this range.
     */
    public boolean contains(
        final @Nullable LocalDate date
    ) {
        // A null date is passed through unchanged. The wrapped Range.contains decides what null
        // yields.
        return this.value.contains(date);
    }
}

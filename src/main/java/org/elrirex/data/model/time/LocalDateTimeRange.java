package org.elrirex.data.model.time;

import java.time.LocalDateTime;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.elrirex.data.model.range.Range;

/**
 * Type-safe range over {@link LocalDateTime} values.
 *
 * @param value wrapped date-time range.
 */
public record LocalDateTimeRange(
    Range<LocalDateTime> value
) {

    /**
     * Creates a {@code LocalDateTimeRange} value and validates required state.
     *
     * @param value wrapped date-time range.
     */
    public LocalDateTimeRange {
        // Rejecting a null range here lets every method below dereference value without a check.
        Objects.requireNonNull(value, "value");
    }

    /**
     * Creates an unbounded local-date-time range.
     *
     * @return an unbounded range of local date-times.
     */
    public static @NotNull LocalDateTimeRange unbounded() {
        // The element type LocalDateTime is inferred from the constructor's parameter type.
        return new LocalDateTimeRange(Range.unbounded());
    }

    /**
     * Creates a range with both bounds included.
     *
     * @param lower inclusive lower date-time bound.
     * @param upper inclusive upper date-time bound.
     * @return range with both bounds included.
     */
    public static @NotNull LocalDateTimeRange closed(
        final @NotNull LocalDateTime lower,
        final @NotNull LocalDateTime upper
    ) {
        // A closed range from midnight of one day to midnight of the next also contains that
        // second midnight. Use closedOpen to cover exactly one day.
        return new LocalDateTimeRange(Range.closed(lower, upper));
    }

    /**
     * Creates a range with both bounds excluded.
     *
     * @param lower exclusive lower date-time bound.
     * @param upper exclusive upper date-time bound.
     * @return range with both bounds excluded.
     */
    public static @NotNull LocalDateTimeRange open(
        final @NotNull LocalDateTime lower,
        final @NotNull LocalDateTime upper
    ) {
        // No checks are added on lower or upper here. Ordering and null rules are those of
        // Range.open.
        return new LocalDateTimeRange(Range.open(lower, upper));
    }

    /**
     * Creates a range with an included lower bound and excluded upper bound.
     *
     * @param lower inclusive lower date-time bound.
     * @param upper exclusive upper date-time bound.
     * @return a half-open range with only the lower bound included.
     */
    public static @NotNull LocalDateTimeRange closedOpen(
        final @NotNull LocalDateTime lower,
        final @NotNull LocalDateTime upper
    ) {
        // A closedOpen range from midnight to the next midnight covers exactly one day.
        // Consecutive days then share no instant.
        return new LocalDateTimeRange(Range.closedOpen(lower, upper));
    }

    /**
     * Creates a range with an excluded lower bound and included upper bound.
     *
     * @param lower exclusive lower date-time bound.
     * @param upper inclusive upper date-time bound.
     * @return a half-open range with only the upper bound included.
     */
    public static @NotNull LocalDateTimeRange openClosed(
        final @NotNull LocalDateTime lower,
        final @NotNull LocalDateTime upper
    ) {
        return new LocalDateTimeRange(Range.openClosed(lower, upper));
    }

    /**
     * Creates a range with an included lower bound and no upper bound.
     *
     * @param lower inclusive lower date-time bound.
     * @return an unbounded-above range with an inclusive lower bound.
     */
    public static @NotNull LocalDateTimeRange atLeast(
        final @NotNull LocalDateTime lower
    ) {
        return new LocalDateTimeRange(Range.atLeast(lower));
    }

    /**
     * Creates a range with an excluded lower bound and no upper bound.
     *
     * @param lower exclusive lower date-time bound.
     * @return an unbounded-above range with an exclusive lower bound.
     */
    public static @NotNull LocalDateTimeRange greaterThan(
        final @NotNull LocalDateTime lower
    ) {
        return new LocalDateTimeRange(Range.greaterThan(lower));
    }

    /**
     * Creates a range with an included upper bound and no lower bound.
     *
     * @param upper inclusive upper date-time bound.
     * @return an unbounded-below range with an inclusive upper bound.
     */
    public static @NotNull LocalDateTimeRange atMost(
        final @NotNull LocalDateTime upper
    ) {
        return new LocalDateTimeRange(Range.atMost(upper));
    }

    /**
     * Creates a range with an excluded upper bound and no lower bound.
     *
     * @param upper exclusive upper date-time bound.
     * @return an unbounded-below range with an exclusive upper bound.
     */
    public static @NotNull LocalDateTimeRange lessThan(
        final @NotNull LocalDateTime upper
    ) {
        // The excluded upper bound keeps the boundary instant itself out of the range.
        return new LocalDateTimeRange(Range.lessThan(upper));
    }

    /**
     * Returns whether this range has a lower date-time bound.
     *
     * @return {@code true} when the range has a lower bound.
     */
    public boolean hasLowerBound() {
        return this.value.hasLowerBound();
    }

    /**
     * Returns whether this range has an upper date-time bound.
     *
     * @return {@code true} when the range has an upper bound.
     */
    public boolean hasUpperBound() {
        return this.value.hasUpperBound();
    }

    /**
     * Returns whether this range contains no date-times.
     *
     * @return {@code true} when the range is empty.
     */
    public boolean isEmpty() {
        // Emptiness is decided entirely by the wrapped Range. This wrapper keeps no state of its
        // own.
        return this.value.isEmpty();
    }

    /**
     * Returns whether this range contains the supplied date-time.
     *
     * @param dateTime date-time to test.
     * @return {@code true} when the date-time is included in this range.
     */
    public boolean contains(
        final @Nullable LocalDateTime dateTime
    ) {
        // A null date-time is passed through unchanged. The wrapped Range.contains decides what
        // null yields.
        return this.value.contains(dateTime);
    }
}

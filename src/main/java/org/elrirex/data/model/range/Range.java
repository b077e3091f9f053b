package org.elrirex.data.model.range;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range of comparable values, each side open, closed or unbounded.
 *
 * @param <T> the bound type.
 * @param lower lower bound, or {@code null} when there is no lower bound.
 * @param upper upper bound, or {@code null} when there is no upper bound.
 */
public record Range<T extends Comparable<? super T>>(
    @Nullable Bound<T> lower,
    @Nullable Bound<T> upper
) {

    /**
     * Creates a {@code Range} value and validates required state.
     *
     * @param lower lower bound, or {@code null} when there is no lower bound.
     * @param upper upper bound, or {@code null} when there is no upper bound.
     */
    public Range {
        if (lower != null && upper != null && lower.value().compareTo(upper.value()) > 0) {
            throw new IllegalArgumentException("lower " + lower.value() + " is above upper " + upper.value());
        }
    }

    /**
     * Creates a range with no bounds.
     *
     * @param <T> the bound type.
     * @return an unbounded range.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> unbounded() {
        return new Range<>(null, null);
    }

    /**
     * Creates a range with both bounds included.
     *
     * @param <T> the bound type.
     * @param lower inclusive lower bound.
     * @param upper inclusive upper bound.
     * @return range with both bounds included.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> closed(
        final @NotNull T lower,
        final @NotNull T upper
    ) {
        return new Range<>(new Bound<>(lower, BoundType.CLOSED), new Bound<>(upper, BoundType.CLOSED));
    }

    /**
     * Creates a range with both bounds excluded.
     *
     * @param <T> the bound type.
     * @param lower exclusive lower bound.
     * @param upper exclusive upper bound.
     * @return range with both bounds excluded.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> open(
        final @NotNull T lower,
        final @NotNull T upper
    ) {
        return new Range<>(new Bound<>(lower, BoundType.OPEN), new Bound<>(upper, BoundType.OPEN));
    }

    /**
     * Creates a range with an included lower bound and excluded upper bound.
     *
     * @param <T> the bound type.
     * @param lower inclusive lower bound.
     * @param upper exclusive upper bound.
     * @return a half-open range with only the lower bound included.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> closedOpen(
        final @NotNull T lower,
        final @NotNull T upper
    ) {
        return new Range<>(new Bound<>(lower, BoundType.CLOSED), new Bound<>(upper, BoundType.OPEN));
    }

    /**
     * Creates a range with an excluded lower bound and included upper bound.
     *
     * @param <T> the bound type.
     * @param lower exclusive lower bound.
     * @param upper inclusive upper bound.
     * @return a half-open range with only the upper bound included.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> openClosed(
        final @NotNull T lower,
        final @NotNull T upper
    ) {
        return new Range<>(new Bound<>(lower, BoundType.OPEN), new Bound<>(upper, BoundType.CLOSED));
    }

    /**
     * Creates a range with an included lower bound and no upper bound.
     *
     * @param <T> the bound type.
     * @param lower inclusive lower bound.
     * @return an unbounded-above range with an inclusive lower bound.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> atLeast(
        final @NotNull T lower
    ) {
        return new Range<>(new Bound<>(lower, BoundType.CLOSED), null);
    }

    /**
     * Creates a range with an excluded lower bound and no upper bound.
     *
     * @param <T> the bound type.
     * @param lower exclusive lower bound.
     * @return an unbounded-above range with an exclusive lower bound.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> greaterThan(
        final @NotNull T lower
    ) {
        return new Range<>(new Bound<>(lower, BoundType.OPEN), null);
    }

    /**
     * Creates a range with an included upper bound and no lower bound.
     *
     * @param <T> the bound type.
     * @param upper inclusive upper bound.
     * @return an unbounded-below range with an inclusive upper bound.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> atMost(
        final @NotNull T upper
    ) {
        return new Range<>(null, new Bound<>(upper, BoundType.CLOSED));
    }

    /**
     * Creates a range with an excluded upper bound and no lower bound.
     *
     * @param <T> the bound type.
     * @param upper exclusive upper bound.
     * @return an unbounded-below range with an exclusive upper bound.
     */
    public static <T extends Comparable<? super T>> @NotNull Range<T> lessThan(
        final @NotNull T upper
    ) {
        return new Range<>(null, new Bound<>(upper, BoundType.OPEN));
    }

    /**
     * Returns whether this range has a lower bound.
     *
     * @return {@code true} when the range has a lower bound.
     */
    public boolean hasLowerBound() {
        return this.lower != null;
    }

    /**
     * Returns whether this range has an upper bound.
     *
     * @return {@code true} when the range has an upper bound.
     */
    public boolean hasUpperBound() {
        return this.upper != null;
    }

    /**
     * Returns whether this range contains no values.
     *
     * @return {@code true} when both bounds hold the same value and at least one is open.
     */
    public boolean isEmpty() {
        return hasLowerBound()
            && hasUpperBound()
            && this.lower.value().compareTo(this.upper.value()) == 0
            && (this.lower.type() == BoundType.OPEN || this.upper.type() == BoundType.OPEN);
    }

    /**
     * Returns whether this range contains the supplied value.
     *
     * @param value value to test.
     * @return {@code true} when the value is included in this range; {@code false} for {@code null}.
     */
    public boolean contains(
        final @Nullable T value
    ) {
        if (value == null) {
            return false;
        }
        if (hasLowerBound()) {
            final int compared = value.compareTo(this.lower.value());
            if (compared < 0 || (compared == 0 && this.lower.type() == BoundType.OPEN)) {
                return false;
            }
        }
        if (hasUpperBound()) {
            final int compared = value.compareTo(this.upper.value());
            return compared < 0 || (compared == 0 && this.upper.type() == BoundType.CLOSED);
        }
        return true;
    }
}

/*
 * Exercises Range and Bound through their builders and factories. It covers endpoint inclusion per
 * bound type, missing sides, emptiness, and rejection of inverted or null input. Range.contains
 * checks the lower bound before the upper one, and a null bound admits every value on its side.
 */
package org.elrirex.data.model.range;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RangeTest {

    @Test
    void buildsAndCopiesRangesThroughBuilders() {
        final Bound<Integer> from1 = BoundBuilder.<Integer>builder().value(1).type(BoundType.CLOSED).build();
        // Records compare by component, so a range assembled from a CLOSED 1 and an OPEN 5 equals
        // closedOpen(1, 5).
        final Range<Integer> range = RangeBuilder.<Integer>builder().lower(from1).upper(BoundBuilder.Bound(5, BoundType.OPEN)).build();

        assertEquals(Range.closedOpen(1, 5), range);
        assertTrue(range.hasLowerBound() && range.hasUpperBound());

        // Only the upper bound's type changes to CLOSED: 5 then compares equal to the upper value
        // and is admitted, while the original OPEN upper still rejects it.
        final Range<Integer> widened = RangeBuilder.from(range).withUpper(BoundBuilder.from(range.upper()).withType(BoundType.CLOSED));
        assertEquals(Range.closed(1, 5), widened);
        assertTrue(widened.contains(5));
        assertFalse(range.contains(5));
    }

    @Test
    void endpointsFollowTheirBoundType() {
        assertTrue(Range.closed(1, 5).contains(1));
        assertTrue(Range.closed(1, 5).contains(5));
        assertFalse(Range.open(1, 5).contains(1));
        assertFalse(Range.open(1, 5).contains(5));
        assertTrue(Range.open(1, 5).contains(3));
        assertFalse(Range.closed(1, 5).contains(0));
        assertFalse(Range.closed(1, 5).contains(6));
    }

    @Test
    void missingBoundAdmitsEverythingOnItsSide() {
        // With both bounds null, contains skips both checks and returns true even for
        // Integer.MIN_VALUE.
        assertTrue(Range.<Integer>unbounded().contains(Integer.MIN_VALUE));
        assertFalse(Range.<Integer>unbounded().hasLowerBound() || Range.<Integer>unbounded().hasUpperBound());
        assertTrue(Range.atLeast(1).contains(Integer.MAX_VALUE));
        assertFalse(Range.atLeast(1).hasUpperBound());
        assertTrue(Range.atMost(1).contains(Integer.MIN_VALUE));
        assertFalse(Range.atMost(1).hasLowerBound());
    }

    @Test
    void isEmptyOnlyForEqualEndpointsWithAnOpenSide() {
        // isEmpty needs both bounds, equal endpoint values and at least one open side. closed(3,
        // 3) therefore holds exactly 3 and is not empty, and isEmpty looks only at equal
        // endpoints, so open(3, 4) reports false.
        assertTrue(Range.closedOpen(3, 3).isEmpty());
        assertTrue(Range.openClosed(3, 3).isEmpty());
        assertTrue(Range.open(3, 3).isEmpty());
        assertFalse(Range.closed(3, 3).isEmpty());
        assertTrue(Range.closed(3, 3).contains(3));
        assertFalse(Range.open(3, 4).isEmpty());
        assertFalse(Range.atLeast(3).isEmpty());
    }

    @Test
    void rejectsBadInput() {
        // The Range constructor throws when lower compares above upper, and the same check runs
        // when withUpper builds a range from atLeast(5) with an upper of 1.
        assertThrows(IllegalArgumentException.class, () -> Range.closed(5, 1));
        assertThrows(IllegalArgumentException.class,
            () -> RangeBuilder.from(Range.atLeast(5)).withUpper(BoundBuilder.Bound(1, BoundType.CLOSED)));
        assertThrows(NullPointerException.class, () -> Range.closed(null, 1));
        assertThrows(NullPointerException.class, () -> Range.atMost((Integer) null));
        // The Bound constructor requires both value and type, so a builder that sets only the
        // value fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> BoundBuilder.<Integer>builder().value(1).build());
        // contains returns false for null before it consults any bound.
        assertFalse(Range.<Integer>unbounded().contains(null));
    }
}

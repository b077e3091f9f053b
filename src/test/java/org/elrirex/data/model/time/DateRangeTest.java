/*
 * Checks LocalDateRange and LocalDateTimeRange at day and month boundaries. Closed-open ranges
 * that share an endpoint meet without overlapping, and each factory sets inclusion and bound
 * presence as its name states.
 */
package org.elrirex.data.model.time;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class DateRangeTest {

    @Test
    void dateRangesCoverMonthsWithoutOverlap() {
        final LocalDate february = LocalDate.of(2024, 2, 1);
        final LocalDate march = LocalDate.of(2024, 3, 1);
        final LocalDateRange range = LocalDateRange.closedOpen(february, march);

        assertTrue(range.contains(LocalDate.of(2024, 2, 29)));
        // March 1 is excluded from February's range but included in March's range, so two
        // consecutive closed-open months never both contain the same date.
        assertFalse(range.contains(march));
        assertTrue(LocalDateRange.closedOpen(march, LocalDate.of(2024, 4, 1)).contains(march));
        assertFalse(range.contains(null));
        // The endpoints are equal and the upper side is open, so the range is empty.
        assertTrue(LocalDateRange.closedOpen(march, march).isEmpty());
        assertTrue(LocalDateRange.greaterThan(february).contains(march));
        assertFalse(LocalDateRange.lessThan(march).hasLowerBound());
    }

    @Test
    void dateTimeRangesCoverOneDay() {
        final LocalDateTime midnight = LocalDateTime.of(2024, 2, 1, 0, 0);
        final LocalDateTime nextMidnight = midnight.plusDays(1);

        // nextMidnight is 2024-02-02 00:00. closed includes it and closedOpen excludes it, while
        // 23:00 on February 1 lies inside.
        assertTrue(LocalDateTimeRange.closed(midnight, nextMidnight).contains(nextMidnight));
        assertFalse(LocalDateTimeRange.closedOpen(midnight, nextMidnight).contains(nextMidnight));
        assertTrue(LocalDateTimeRange.closedOpen(midnight, nextMidnight).contains(midnight.plusHours(23)));
        assertFalse(LocalDateTimeRange.open(midnight, nextMidnight).contains(midnight));
        assertTrue(LocalDateTimeRange.atMost(midnight).hasUpperBound());
        assertTrue(LocalDateTimeRange.unbounded().contains(midnight));
    }
}

/*
 * Checks DateTimeFormats with predefined DateTimePattern constants and with custom pattern
 * strings. It also checks that each constant's formatter is reused and that malformed or null
 * patterns fail.
 */
package org.elrirex.data.model.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class DateTimeFormatsTest {

    @Test
    void formatsPredefinedAndCustomPatterns() {
        final LocalDateTime dateTime = LocalDateTime.of(2024, 2, 29, 13, 45, 7);

        // The ss field pads seven seconds to 07.
        assertEquals("2024-02-29 13:45:07", dateTime.format(DateTimeFormats.of(DateTimePattern.DATE_TIME)));
        assertEquals("13:45:07", dateTime.format(DateTimeFormats.ofPattern("HH:mm:ss")));
        assertEquals("29.02.2024", LocalDate.of(2024, 2, 29).format(DateTimeFormats.ofPattern("dd.MM.yyyy")));
    }

    @Test
    void predefinedPatternTextGivesTheConstantsFormatter() {
        for (final DateTimePattern pattern : DateTimePattern.values()) {
            // assertSame demands the very formatter instance each constant built once, not an
            // equal new one, whenever its pattern text is passed.
            assertSame(pattern.formatter(), DateTimeFormats.ofPattern(pattern.getPrimaryValue()));
        }
    }

    @Test
    void rejectsBadPatterns() {
        // '{' is reserved in java.time patterns, so building the formatter throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DateTimeFormats.ofPattern("yyyy-MM-dd{"));
        // Both entry points must fail on null with the exact message "pattern".
        assertEquals("pattern", assertThrows(NullPointerException.class, () -> DateTimeFormats.ofPattern(null)).getMessage());
        assertEquals("pattern", assertThrows(NullPointerException.class, () -> DateTimeFormats.of(null)).getMessage());
    }
}

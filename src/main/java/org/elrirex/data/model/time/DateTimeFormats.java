package org.elrirex.data.model.time;

import java.time.format.DateTimeFormatter;
import java.util.Objects;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.NotNull;
import org.elrirex.data.model.enumeration.EnumValues;

/**
 * Central source for reusable date/time formatters.
 */
@UtilityClass
public class DateTimeFormats {

    /**
     * ISO-8601 date-time formatter without a zone offset.
     */
    public static final DateTimeFormatter ISO_LOCAL_DATE_TIME = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    /**
     * ISO-8601 date-time formatter with a zone offset.
     */
    public static final DateTimeFormatter ISO_OFFSET_DATE_TIME = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    /**
     * Creates a formatter for a {@link DateTimePattern}.
     *
     * @param pattern typed date-time pattern.
     * @return formatter for the pattern.
     */
    public static @NotNull DateTimeFormatter of(
        final @NotNull DateTimePattern pattern
    ) {
        // The null check runs first so that a null argument fails with the message "pattern"
        // before formatter() is called.
        return Objects.requireNonNull(pattern, "pattern").formatter();
    }

    /**
     * Creates a formatter for a predefined or custom pattern string.
     *
     * @param pattern primary value of a predefined pattern, or a custom pattern.
     * @return formatter for the pattern.
     */
    public static @NotNull DateTimeFormatter ofPattern(
        final @NotNull String pattern
    ) {
        Objects.requireNonNull(pattern, "pattern");
        // A string equal to a DateTimePattern primary value returns that constant's formatter. Any
        // other string is compiled by DateTimeFormatter.ofPattern, which throws
        // IllegalArgumentException for invalid pattern text.
        return EnumValues.lookup(DateTimePattern.class)
            .findByPrimaryValue(pattern)
            .map(DateTimePattern::formatter)
            .orElseGet(() -> DateTimeFormatter.ofPattern(pattern));
    }
}

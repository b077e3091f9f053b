package org.elrirex.data.model.time;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import org.elrirex.data.model.enumeration.EnumValue;

/**
 * Common date-time patterns, each with its formatter.
 */
public enum DateTimePattern implements EnumValue<String> {

    /**
     * Date, such as {@code 2024-02-29}.
     */
    DATE("yyyy-MM-dd"),

    /**
     * Year and month, such as {@code 2024-02}.
     */
    YEAR_MONTH("yyyy-MM"),

    /**
     * Date and time, such as {@code 2024-02-29 13:45:00}.
     */
    DATE_TIME("yyyy-MM-dd HH:mm:ss"),

    /**
     * Time, such as {@code 13:45:00}.
     */
    TIME("HH:mm:ss");

    private final String pattern;

    private final DateTimeFormatter formatter;

    DateTimePattern(
        final @NotNull String pattern
    ) {
        this.pattern = pattern;
        this.formatter = DateTimeFormatter.ofPattern(pattern);
    }

    /**
     * Returns the pattern text.
     *
     * @return the pattern text.
     */
    @Override
    public @NotNull String getPrimaryValue() {
        return this.pattern;
    }

    /**
     * Returns the formatter for this pattern, built once.
     *
     * @return the formatter for this pattern.
     */
    public @NotNull DateTimeFormatter formatter() {
        return this.formatter;
    }
}

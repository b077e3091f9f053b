package org.elrirex.data.model.range;

import java.util.Objects;

/**
 * One end point of a {@link Range}.
 *
 * @param <T> the bound type.
 * @param value end point value.
 * @param type whether the end point is included.
 */
public record Bound<T extends Comparable<? super T>>(
    T value,
    BoundType type
) {

    /**
     * Creates a {@code Bound} value and validates required state.
     *
     * @param value end point value.
     * @param type whether the end point is included.
     */
    public Bound {
        // A missing side of a range is a null Bound, never a bound without a value.
        Objects.requireNonNull(value, "value");
        Objects.requireNonNull(type, "type");
    }
}

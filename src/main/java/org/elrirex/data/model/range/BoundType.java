package org.elrirex.data.model.range;

/**
 * Type of interval end point (open or closed).
 *
 */
public enum BoundType {
    /**
     * The endpoint is not included in the range.
     */
    OPEN,
    /**
     * The endpoint is included in the range.
     */
    CLOSED;
}

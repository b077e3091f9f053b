package org.elrirex.data.model.value;

/**
 * A geographic point, longitude first.
 *
 * @param longitude longitude in degrees.
 * @param latitude latitude in degrees.
 */
public record Geo(
    Double longitude,
    Double latitude
) {
}

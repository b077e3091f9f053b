package org.elrirex.data.model.measure;

import java.math.BigDecimal;

/**
 * A data rate in bytes per second.
 *
 * @param bytesPerSecond number of bytes per second.
 */
public record DataRate(
    BigDecimal bytesPerSecond
) {
}

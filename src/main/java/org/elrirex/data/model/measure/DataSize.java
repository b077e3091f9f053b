package org.elrirex.data.model.measure;

/**
 * A data size in bytes.
 *
 * @param bytes number of bytes.
 */
public record DataSize(
    long bytes
) {
}

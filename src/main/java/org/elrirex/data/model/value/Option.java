package org.elrirex.data.model.value;

import java.util.List;

/**
 * A selectable option, with nested options as its children.
 *
 * @param <T> the option value type.
 * @param value option value.
 * @param label display label.
 * @param tag free-form tag.
 * @param children nested options.
 */
public record Option<T>(
    T value,
    String label,
    String tag,
    List<Option<T>> children
) {
}

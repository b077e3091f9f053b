package org.elrirex.data.model.enumeration;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Look-up of the constants of an {@link Enum} that implements {@link EnumValue}.
 *
 * @param <E> the enum type.
 * @param <V> the primary value type.
 */
public final class EnumValues<E extends Enum<E> & EnumValue<V>, V> {

    private final Class<E> type;

    private EnumValues(
        final @NotNull Class<E> type
    ) {
        this.type = type;
    }

    /**
     * Returns a look-up over the constants of the supplied enum type.
     *
     * @param <E> the enum type.
     * @param <V> the primary value type.
     * @param type enum type.
     * @return look-up over the constants of {@code type}.
     */
    public static <E extends Enum<E> & EnumValue<V>, V> @NotNull EnumValues<E, V> lookup(
        final @NotNull Class<E> type
    ) {
        return new EnumValues<>(Objects.requireNonNull(type, "type"));
    }

    /**
     * Finds the constant whose primary value equals the supplied value.
     *
     * @param primaryValue primary value to look for.
     * @return the matching constant, or empty when none matches.
     */
    public @NotNull Optional<E> findByPrimaryValue(
        final @Nullable V primaryValue
    ) {
        return Arrays.stream(this.type.getEnumConstants())
            .filter(constant -> Objects.equals(constant.getPrimaryValue(), primaryValue))
            .findFirst();
    }
}

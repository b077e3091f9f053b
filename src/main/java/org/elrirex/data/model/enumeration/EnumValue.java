package org.elrirex.data.model.enumeration;

/**
 * {@link Enum} values.
 *
 */
public interface EnumValue<T> {

    /**
     * Returns the primary value.
     * 
     * @return the primary value.
     */
    T getPrimaryValue();
}

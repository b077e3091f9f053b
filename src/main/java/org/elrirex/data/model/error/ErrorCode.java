package org.elrirex.data.model.error;

import org.elrirex.data.model.enumeration.EnumValue;

/**
 * {@link Enum} error codes.
 *
 */
public interface ErrorCode extends EnumValue<String> {

}

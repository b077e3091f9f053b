package org.elrirex.data.model.error;

/**
 * An error detail.
 *
 */
public interface ErrorDetail {

    /**
     * Returns the error code
     * 
     * @return the error code
     * @see ErrorCode#getPrimaryValue()
     */
    String getCode();

    /**
     * Returns the error message.
     * 
     * @return the error message.
     */
    String getMessage();
}

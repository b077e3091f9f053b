/*
 * Checks that EnumValues finds a constant of an ErrorCode enum by its code string, and that it
 * gives an empty Optional when no constant carries the code.
 */
package org.elrirex.data.model.enumeration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Optional;

import org.elrirex.data.model.error.ErrorCode;
import org.junit.jupiter.api.Test;

class EnumValuesTest {

    enum Failure implements ErrorCode {
        NOT_FOUND("E404"),
        CONFLICT("E409");

        private final String code;

        Failure(final String code) {
            this.code = code;
        }

        @Override
        public String getPrimaryValue() {
            return code;
        }
    }

    @Test
    void findsErrorCodesByPrimaryValue() {
        // The search walks the constants in declaration order and returns the first one whose
        // getPrimaryValue equals the argument.
        assertEquals(Optional.of(Failure.CONFLICT), EnumValues.lookup(Failure.class).findByPrimaryValue("E409"));
        assertEquals(Optional.empty(), EnumValues.lookup(Failure.class).findByPrimaryValue("E500"));
    }
}

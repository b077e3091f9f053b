/*
 * Checks that the DataSize and DataRate builders set their single field and make altered copies.
 */
package org.elrirex.data.model.measure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class MeasureTest {

    @Test
    void buildsAndCopiesDataSizes() {
        final DataSize size = DataSizeBuilder.builder().bytes(1024).build();

        assertEquals(1024, size.bytes());
        // with hands the lambda a builder preloaded from size, so b.bytes() reads 1024 and sets
        // 2048; records compare by component, so the result equals new DataSize(2048).
        assertEquals(new DataSize(2048), DataSizeBuilder.from(size).with(b -> b.bytes(b.bytes() * 2)));
    }

    @Test
    void buildsAndCopiesDataRates() {
        final DataRate rate = DataRateBuilder.builder().bytesPerSecond(new BigDecimal("125000")).build();

        assertEquals(new BigDecimal("125000"), rate.bytesPerSecond());
        // builder(rate) starts from rate's value, and setting bytesPerSecond replaces it.
        assertEquals(new DataRate(BigDecimal.TEN), DataRateBuilder.builder(rate).bytesPerSecond(BigDecimal.TEN).build());
    }
}

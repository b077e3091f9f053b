/*
 * Checks the builders of Geo, KeyValue and Option: positional factories, fluent builders, and
 * copies that change one component.
 */
package org.elrirex.data.model.value;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ValueTest {

    @Test
    void buildsGeoPointsLongitudeFirst() {
        // The positional factory takes longitude then latitude, so 13.4 becomes longitude and 52.5
        // latitude.
        final Geo berlin = GeoBuilder.Geo(13.4, 52.5);

        assertEquals(13.4, berlin.longitude());
        assertEquals(52.5, berlin.latitude());
        // withLatitude replaces only the latitude; longitude stays 13.4.
        assertEquals(new Geo(13.4, 48.1), GeoBuilder.from(berlin).withLatitude(48.1));
    }

    @Test
    void buildsAndCopiesKeyValues() {
        final KeyValue<String, Integer> pair = KeyValueBuilder.<String, Integer>builder().key("size").value(3).build();

        assertEquals(new KeyValue<>("size", 4), KeyValueBuilder.from(pair).withValue(4));
        // builder(pair) preloads key and value, so replacing the key keeps the value 3.
        assertEquals(new KeyValue<>("count", 3), KeyValueBuilder.builder(pair).key("count").build());
    }

    @Test
    void buildsOptionTrees() {
        final Option<String> red = OptionBuilder.Option("red", "Red", null, List.of());
        final Option<String> colours = OptionBuilder.<String>builder()
            .value("colour").label("Colour").children(List.of(red))
            .build();

        // withTag sets only the tag, so the label and the child list carry over from colours and
        // still compare equal to the originals.
        final Option<String> tagged = OptionBuilder.from(colours).withTag("new");

        assertEquals("new", tagged.tag());
        assertEquals("Colour", tagged.label());
        assertEquals(List.of(red), tagged.children());
        assertEquals("Red", tagged.children().get(0).label());
    }
}

/*
 * Builds and derives Geo values from a longitude and a latitude, both boxed Doubles that may be
 * null. A mutable builder collects the two fields through fluent setters, and build() passes them
 * unchanged to the Geo constructor; builder(Geo) seeds a builder from an existing value. from(Geo)
 * wraps a value in the With view, whose defaults either copy it into a fresh builder or construct
 * a new Geo with one field replaced.
 */
package org.elrirex.data.model.value;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class GeoBuilder {
    private Double longitude;

    private Double latitude;

    private GeoBuilder() {
    }

    private GeoBuilder(Double longitude, Double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Geo Geo(Double longitude, Double latitude) {
        return new Geo(longitude, latitude);
    }

    public static GeoBuilder builder() {
        return new GeoBuilder();
    }

    public static GeoBuilder builder(Geo from) {
        return new GeoBuilder(from.longitude(), from.latitude());
    }

    public static With from(Geo from) {
        return new _FromWith(from);
    }

    public static Stream<Map.Entry<String, Object>> stream(Geo record) {
        // Entries come out in the order longitude, then latitude, keyed by those names; a null
        // coordinate yields an entry with a null value.
        return Stream.of(new AbstractMap.SimpleImmutableEntry<>("longitude", record.longitude()), new AbstractMap.SimpleImmutableEntry<>("latitude", record.latitude()));
    }

    public Geo build() {
        return new Geo(longitude, latitude);
    }

    @Override
    public String toString() {
        return "GeoBuilder[longitude=" + longitude + ", latitude=" + latitude + "]";
    }

    @Override
    public int hashCode() {
        return Objects.hash(longitude, latitude);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use the current field values, so changing a builder after storing it
        // in a hash set or as a map key changes its hash and breaks lookup.
        return this == o || o instanceof GeoBuilder r && (Objects.equals(longitude, r.longitude) && Objects.equals(latitude , r.latitude));
    }

    public GeoBuilder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public Double longitude() {
        return longitude;
    }

    public GeoBuilder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double latitude() {
        return latitude;
    }

    public static interface With {
        Double longitude();

        Double latitude();

        default GeoBuilder with() {
            return new GeoBuilder(longitude() , latitude());
        }

        /**
         * The builder from with() is seeded with the current values, the consumer may change any
         * of them, and then it is built; for example with(b -> b.latitude(5.0)) keeps the
         * longitude and sets the latitude to 5.0.
         */
        default Geo with(Consumer<GeoBuilder> consumer) {
            GeoBuilder builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        default Geo withLongitude(Double longitude) {
            return new Geo(longitude , latitude());
        }

        default Geo withLatitude(Double latitude) {
            return new Geo(longitude() , latitude);
        }
    }

    private static final class _FromWith implements With {
        private final Geo from;

        private _FromWith(Geo from) {
            this.from = from;
        }

        @Override
        public Double longitude() {
            return this.from.longitude();
        }

        @Override
        public Double latitude() {
            return this.from.latitude();
        }
    }
}

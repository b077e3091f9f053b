/*
 * Builds and derives Option values made of a value, a label, a tag and a list of child options.
 * The mutable builder collects the four fields through fluent setters, and build() hands them to
 * the Option constructor in that order; builder(Option) seeds a builder from an existing option.
 * from(Option) exposes an option through the With view, whose defaults return a seeded builder or
 * a new Option with one field replaced, and stream(Option) lists the fields as named entries.
 */
package org.elrirex.data.model.value;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class OptionBuilder<T> {
    private T value;

    private String label;

    private String tag;

    /**
     * The list reference is stored as given, with no copy made here; later changes to that list
     * show in this builder, and whatever it holds when build() runs is what the Option constructor
     * receives.
     */
    private List<Option<T>> children;

    private OptionBuilder() {
    }

    private OptionBuilder(T value, String label, String tag, List<Option<T>> children) {
        this.value = value;
        this.label = label;
        this.tag = tag;
        this.children = children;
    }

    public static <T> Option<T> Option(T value, String label, String tag, List<Option<T>> children) {
        return new Option<>(value, label, tag, children);
    }

    public static <T> OptionBuilder<T> builder() {
        return new OptionBuilder<>();
    }

    public static <T> OptionBuilder<T> builder(Option<T> from) {
        return new OptionBuilder<>(from.value(), from.label(), from.tag(), from.children());
    }

    public static <T> With<T> from(Option<T> from) {
        return new _FromWith<>(from);
    }

    public static <T> Stream<Map.Entry<String, Object>> stream(Option<T> record) {
        // Entries follow the constructor's field order: value, label, tag, children; the children
        // entry carries the list itself, not its elements.
        return Stream.of(new AbstractMap.SimpleImmutableEntry<>("value", record.value()), new AbstractMap.SimpleImmutableEntry<>("label", record.label()), new AbstractMap.SimpleImmutableEntry<>("tag", record.tag()), new AbstractMap.SimpleImmutableEntry<>("children", record.children()));
    }

    public Option<T> build() {
        return new Option<>(value, label, tag, children);
    }

    @Override
    public String toString() {
        return "OptionBuilder[value=" + value + ", label=" + label + ", tag=" + tag + ", children=" + children + "]";
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, label, tag, children);
    }

    @Override
    public boolean equals(Object o) {
        // Children are compared with the list's own equals, which for standard lists compares
        // elements in order, each Option by its own equals.
        return this == o || o instanceof OptionBuilder<?> r && (Objects.equals(value, r.value) && Objects.equals(label, r.label) && Objects.equals(tag, r.tag) && Objects.equals(children, r.children));
    }

    public OptionBuilder<T> value(T value) {
        this.value = value;
        return this;
    }

    public T value() {
        return value;
    }

    public OptionBuilder<T> label(String label) {
        this.label = label;
        return this;
    }

    public String label() {
        return label;
    }

    public OptionBuilder<T> tag(String tag) {
        this.tag = tag;
        return this;
    }

    public String tag() {
        return tag;
    }

    public OptionBuilder<T> children(List<Option<T>> children) {
        this.children = children;
        return this;
    }

    public List<Option<T>> children() {
        return children;
    }

    public static interface With<T> {
        T value();

        String label();

        String tag();

        List<Option<T>> children();

        default OptionBuilder<T> with() {
            return new OptionBuilder<>(value() , label() , tag() , children());
        }

        /**
         * For example from(opt).with(b -> b.tag("x").label("y")) starts from opt's four values,
         * replaces the tag and the label, and builds one new Option; the consumer runs before
         * build(), so changes it makes to the builder afterwards do not reach the result.
         */
        default Option<T> with(Consumer<OptionBuilder<T>> consumer) {
            OptionBuilder<T> builder = with();
            consumer.accept(builder);
            return builder.build();
        }

        default Option<T> withValue(T value) {
            return new Option<>(value , label() , tag() , children());
        }

        default Option<T> withLabel(String label) {
            return new Option<>(value() , label , tag() , children());
        }

        default Option<T> withTag(String tag) {
            return new Option<>(value() , label() , tag , children());
        }

        /**
         * The given list is used as is, and the other three fields are read from the wrapped
         * option at the time of this call.
         */
        default Option<T> withChildren(List<Option<T>> children) {
            return new Option<>(value() , label() , tag() , children);
        }
    }

    private static final class _FromWith<T> implements With<T> {
        private final Option<T> from;

        private _FromWith(Option<T> from) {
            this.from = from;
        }

        @Override
        public T value() {
            return this.from.value();
        }

        @Override
        public String label() {
            return this.from.label();
        }

        @Override
        public String tag() {
            return this.from.tag();
        }

        @Override
        public List<Option<T>> children() {
            return this.from.children();
        }
    }
}

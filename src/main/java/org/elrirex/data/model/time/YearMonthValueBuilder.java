/*
 * Builds and copies YearMonthValue records field by field. The builder keeps mutable year and
 * month ints that are checked only when a record is created, so out-of-range values are accepted
 * until then. With reads year and month from a source and either returns a pre-filled builder or a
 * new record with one field replaced; _FromWith adapts an existing record to it.
 */
package org.elrirex.data.model.time;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Both fields start at 0, so builder().build() with no month set fails, because the record's
 * constructor rejects month 0 through YearMonth.of.
 */
public class YearMonthValueBuilder {
  private int year;

  private int month;

  private YearMonthValueBuilder() {
  }

  private YearMonthValueBuilder(int year, int month) {
    this.year = year;
    this.month = month;
  }

  public static YearMonthValue YearMonthValue(int year, int month) {
    return new YearMonthValue(year, month);
  }

  public static YearMonthValueBuilder builder() {
    return new YearMonthValueBuilder();
  }

  public static YearMonthValueBuilder builder(YearMonthValue from) {
    // A null argument fails here at once, while from(null) fails only when year() or month() is
    // first called.
    return new YearMonthValueBuilder(from.year(), from.month());
  }

  public static With from(YearMonthValue from) {
    return new _FromWith(from);
  }

  public static Stream<Map.Entry<String, Object>> stream(YearMonthValue r) {
    return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("year", r.year()), new AbstractMap.SimpleImmutableEntry<String, Object>("month", r.month()));
  }

  public YearMonthValue build() {
    return new YearMonthValue(year, month);
  }

  @Override
  public String toString() {
    return "YearMonthValueBuilder[year=" + year + ", month=" + month + "]";
  }

  @Override
  public int hashCode() {
    return Objects.hash(year, month);
  }

  @Override
  public boolean equals(Object o) {
    return (this == o) || ((o instanceof YearMonthValueBuilder r) && (year == r.year) && (month == r.month));
  }

  public YearMonthValueBuilder year(int year) {
    this.year = year;
    return this;
  }

  public int year() {
    return year;
  }

  public YearMonthValueBuilder month(int month) {
    this.month = month;
    return this;
  }

  public int month() {
    return month;
  }

  public interface With {
    int year();

    int month();

    default YearMonthValueBuilder with() {
      return new YearMonthValueBuilder(year(), month());
    }

    /**
     * The consumer edits a fresh builder, so the source record is never changed; validation runs
     * in build().
     */
    default YearMonthValue with(Consumer<YearMonthValueBuilder> consumer) {
      YearMonthValueBuilder builder = with();
      consumer.accept(builder);
      return builder.build();
    }

    /**
     * For example, withYear(2023) on 2024-02 gives 2023-02, keeping the month.
     */
    default YearMonthValue withYear(int year) {
      return new YearMonthValue(year, month());
    }

    default YearMonthValue withMonth(int month) {
      return new YearMonthValue(year(), month);
    }
  }

  private static final class _FromWith implements With {
    private final YearMonthValue from;

    private _FromWith(YearMonthValue from) {
      this.from = from;
    }

    @Override
    public int year() {
      return from.year();
    }

    @Override
    public int month() {
      return from.month();
    }
  }
}

/*
 * Wraps one JSON scalar, a LazyNumber, Boolean or String, and defines equality and hashing so that
 * numbers compare by value rather than by Java type. equals and hashCode both go through
 * isIntegral and asNumber: integral types compare as longs, other numbers as doubles, and strings
 * and booleans by their own equals. The accessors convert between forms, turning a stored string
 * into a LazyNumber when a number is requested.
 */
package app.helpers;

import java.io.Serializable;
import java.math.BigInteger;

public final class JsonPrimitive extends ParamBase {

  public final Serializable value;

  public JsonPrimitive(LazyNumber number) {
    this.value = number;
  }

  public JsonPrimitive(Boolean bool) {
    this.value = bool;
  }

  public JsonPrimitive(String string) {
    // getClass() throws NullPointerException on null, so a null string is rejected here; the other
    // constructors do no such check.
    string.getClass();
    this.value = string;
  }

  /**
   * Only BigInteger, Long, Integer, Short and Byte count; a LazyNumber, a Double or a String of
   * digits returns false.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    Serializable value = primitive.value;
      if (!(value instanceof Number)) {
          return false;
      }
      Number number = (Number)value;
      return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
  }

  @Override
  public boolean equals(Object obj) {
    // Perform the most basic identity check as a fast path.
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    // Integral values are compared by their long values.
    if (isIntegral(this) && isIntegral(other)) {
      return asNumber().longValue() == other.asNumber().longValue();
    }
    // Non-numeric values use equals, other numbers are compared as doubles.
      Serializable value = this.value;
    // When either side is not a Number, plain equals decides, so the String "5" never equals a
    // numeric 5.
    if (!(value instanceof Number) || !(other.value instanceof Number)) {
      return value.equals(other.value);
    }
    // Example: a LazyNumber "2.5" and a Double 2.5 both become 2.5 here and are equal.
    double a = asNumber().doubleValue();
    double b = other.asNumber().doubleValue();
    // NaN is treated as equal to NaN.
    return a == b || (Double.isNaN(a) && Double.isNaN(b));
  }

  @Override
  public int hashCode() {
      long value;
    // Integral values hash from their long value rounded through double, so equal whole doubles hash alike.
    if (isIntegral(this)) {
      // Example: Long 7 hashes to 7 ^ 0 = 7, the same as Double 7.0 below, since 7.0 equals (long)
      // 7.0 and also yields 7.
      value = (long) (double) asNumber().longValue();
      return (int) (value ^ value >>> 32);
    }
    Serializable contents = this.value;
    if (!(contents instanceof Number)) {
      return contents.hashCode();
    }
    double d = asNumber().doubleValue();
    value = d == (long) d ? (long) d : Double.doubleToLongBits(d);
      return (int) (value ^ value >>> 32);
  }

  public final long asLong() {
    // Non-numbers are parsed from asString, so a Boolean gives "true" and Long.parseLong throws
    // NumberFormatException.
    return (value instanceof Number) ? asNumber().longValue() : Long.parseLong(asString());
  }

  public final Number asNumber() {
      Serializable v = this.value;
      if (value instanceof String) {
          return new LazyNumber((String)v);
      }
    return (Number) v;
  }

  public final String asString() {
      Serializable value = this.value;
      if (!(value instanceof Number)) {
          if (value instanceof Boolean) {
              return ((Boolean)value).toString();
          }
          return (String)value;
      }
    return asNumber().toString();
  }
}

/*
 * AutoValue value type for a key and value string; the generated AutoValue_KeyValue class supplies
 * the fields, constructor, equals and hashCode.
 */
package app.provider;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class KeyValue {

  /**
   * The generated constructor rejects null for properties not marked nullable.
   */
  @Nonnull
  public abstract String getKey();

  @Nonnull
  public abstract String getValue();
}

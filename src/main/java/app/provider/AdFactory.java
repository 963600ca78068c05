/*
 * Builds Component descriptors that produce KeyValue objects, either computed from the Android
 * Context or fixed at build time.
 */
package app.provider;

import android.content.Context;

import app.component.Component;
import app.component.Dependency;
import app.component.InstanceFactory;

public class AdFactory {

  public interface Mapper<T> {

    String map(T context);
  }


  /**
   * The value is not known yet: the declared Context dependency lets ContextualFactory fetch the
   * Context and pass it to the mapper when the component is created.
   */
  public static Component<?> forProvider(String provider,
      Mapper<Context> mapper) {
    Component.Builder builder = Component.builder(KeyValue.class);
    builder.type = 1;
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new ContextualFactory(provider, mapper);
    return builder.build();
  }

  /**
   * Builds the pair once, here; InstanceFactory hands that same object out.
   */
  public static Component<?> forValues(String key,
      String value) {
    AutoValue_KeyValue keyValue = new AutoValue_KeyValue(key, value);
    Component.Builder builder = Component.builder(KeyValue.class);
    builder.type = 1;
    builder.factory = new InstanceFactory(keyValue);
    return builder.build();
  }
}

/*
 * ComponentFactory that builds a KeyValue whose key is the fixed name and whose value is computed
 * from the container's Context.
 */
package app.provider;

import android.content.Context;

import app.component.ComponentContainer;
import app.component.ComponentFactory;

public final class ContextualFactory implements ComponentFactory {

  public final String name;

  /**
   * Raw type; create passes it the Context taken from the container.
   */
  public final AdFactory.Mapper mapper;

  public ContextualFactory(String name,
      AdFactory.Mapper mapper) {
    this.name = name;
    this.mapper = mapper;
  }

  @Override
  public final Object create(ComponentContainer c) {
    // The mapper runs on every create call, so the value reflects the Context at that moment.
    return new AutoValue_KeyValue(name, mapper.map(c.get(Context.class)));

  }
}

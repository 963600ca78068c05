/*
 * Subclass of BaseSceneHandle that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import scene.BaseSceneHandle;

public class SceneHandle extends BaseSceneHandle {
}

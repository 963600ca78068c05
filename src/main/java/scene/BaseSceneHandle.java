package scene;

/**
 * Base of the manifest-level class SceneHandle. Nothing in the code names, starts or extends it
 * otherwise, so what kind of component it was is unknown; it holds no behaviour.
 */
public class BaseSceneHandle {
}

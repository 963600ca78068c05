package welcome;

/**
 * Posted by the loading fragment when its welcome animation has ended.
 */
public class WelcomeLoadingEnd {
}

/*
 * Declares one no-argument factory method whose result type is left as Object.
 */
package ads;

// Creates a fresh container for rewards.
public interface RewardSource {
    Object create();
}

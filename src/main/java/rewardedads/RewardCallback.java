/*
 * Interface exposing a timeout in milliseconds and a dispose operation.
 */
package rewardedads;

public interface RewardCallback {

    long getTimeoutMs();

    void dispose();
}

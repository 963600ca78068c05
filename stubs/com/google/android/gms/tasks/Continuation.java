// Stand-in for Play services tasks (play-services-tasks, not served here): only what the app uses (ads.AdPaidEventListener).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;
}

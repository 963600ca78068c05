/*
 * RxJava success consumer that hands a completed request back to a suspended coroutine. It
 * requires a non-null DataSet, publishes a not-loading state carrying that data to the activity's
 * loadState, and resumes the continuation with the same DataSet. ErrorResumeCallback is its
 * failure counterpart and resumes with null.
 */
package app.ui2;

import io.reactivex.rxjava3.functions.Consumer;
import checks.ArgumentChecks;
import analytics.cloud.CloudBridgeManager;
import kotlin.coroutines.Continuation;
import app.ui.DataSet;
import app.ui.ToggleState;

/**
 * 请求结果成功回调的消费者
 */
public final class RepoResultCallback<T> implements Consumer {

    public final WeatherDetailActivity repository;
    public final Continuation<DataSet> continuation;

    public RepoResultCallback(WeatherDetailActivity repository, Continuation<? super DataSet> continuation) {
        this.repository = repository;
        this.continuation = (Continuation<DataSet>) continuation;
    }

    @Override
    public void accept(Object t) {
        DataSet listData = (DataSet) t;
        ArgumentChecks.checkNotNull(listData, CloudBridgeManager.decodeBase64(""));
        repository.loadState.setValue(new ToggleState(false, listData));
        continuation.resumeWith((DataSet) listData);
    }
}

/*
 * RxJava error consumer that hands a failed request back to a suspended coroutine. It prints the
 * throwable and publishes a not-loading state with no data to the activity's loadState. It then
 * resumes the continuation with null, so the caller that is waiting continues instead of hanging.
 */
package app.ui2;

import io.reactivex.rxjava3.functions.Consumer;
import checks.ArgumentChecks;
import analytics.cloud.CloudBridgeManager;
import kotlin.coroutines.Continuation;
import app.ui.DataSet;
import app.ui.ToggleState;

/**
 * 请求结果失败回调的消费者
 */
public final class ErrorResumeCallback<T> implements Consumer {

    public final WeatherDetailActivity repository;
    public final Continuation<DataSet> continuation;

    public ErrorResumeCallback(WeatherDetailActivity repository, Continuation<? super DataSet> continuation) {
        this.repository = repository;
        this.continuation = (Continuation<DataSet>) continuation;
    }

    @Override
    public void accept(Object t) {
        Throwable error = (Throwable) t;
        ArgumentChecks.checkNotNull(error, CloudBridgeManager.decodeBase64("vcPe"));
        error.printStackTrace();
        repository.loadState.setValue(new ToggleState(false, null));
        continuation.resumeWith((DataSet) null);
    }
}

/*
 * Issues Retrofit calls through SearchService and stores each call under a key chosen by the
 * caller, so cancel can abort it by that key. subscribe starts its call asynchronously and reports
 * through the DispatchBase callback. fetchList, fetchDetail and fetchStatuses run theirs with
 * execute, which blocks the calling thread until the response arrives, so on Android they belong
 * off the main thread. Each blocking method throws ApiException for a non-2xx response and
 * otherwise wraps the status code and body in a Result.
 */
package app.popup;

import ads.dispatch.DispatchBase;
import analytics.cloud.CloudBridgeManager;
import app.data2.ProductRecord;
import app.model3.Segment;
import app.model3.ServerRecord;
import app.model3.Status;
import app.network.payload.ApiResult;
import app.service.SearchService;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 请求管理器
 */
public class RequestManager {
    public static volatile RequestManager instance;
    /**
     * A later request under the same key replaces the stored call, after which cancel reaches only
     * the newest one. cancel itself leaves the entry in the map.
     */
    public ConcurrentHashMap<String, Call> requests = new ConcurrentHashMap<>();

    /**
     * 获取请求管理器实例
     *
     * @return 请求管理器实例
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按坐标查询位置
     *
     * @param requestKey 请求的键，cancel() 按它取消
     * @param query 查询的位置
     * @param listener 结果回调
     */
    public void subscribe(String requestKey, String query, DispatchBase listener) {
        CloudBridgeManager.decodeBase64("");
        String language = Locale.getDefault().toLanguageTag();
        Call call = ApiClient.getInstance().create(SearchService.class).searchByGeoPosition(language, query, "");
        // enqueue runs the request off the caller's thread and delivers the outcome to listener,
        // so this method returns without waiting.
        call.enqueue(listener);
        if (requests != null) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            call.hashCode();
            CloudBridgeManager.decodeBase64("");
            requests.put(requestKey, call);
        }
    }

    /**
     * 取消请求
     *
     * @param requestKey 请求的键
     */
    public void cancel(String requestKey) {
        if (requests != null) {
            Call call = requests.get(requestKey);
            if (call != null) {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                call.hashCode();
                // Retrofit's cancel makes an enqueued call report failure to its callback and
                // makes a blocked execute throw IOException. A key with no stored call does
                // nothing.
                call.cancel();
            } else {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
            }
        }
    }

    public final <T> Result<T> awaitResult(Call<T> call) throws IOException {
        // execute blocks until the response arrives and throws IOException on network failure. The
        // body is read before the status check but returned only on success. A 404 becomes an
        // ApiException with errorCode 404 and the HTTP message, while a 200 gives Result(200,
        // body), where body can be null for an empty response.
        Response<T> rawResponse = call.execute();
        T body = (T) rawResponse.body();

        if (!rawResponse.isSuccessful()) {
            throw new ApiException(rawResponse.message(), rawResponse.code());
        }

        return new Result<>(rawResponse.code(), body);
    }

    /**
     * 获取列表
     *
     * @param requestKey 请求的键，cancel() 按它取消
     * @param query 查询的位置
     * @return 列表结果
     */
    public Result<List<ProductRecord>> fetchList(String requestKey, String query) throws Exception {
        String language = Locale.getDefault().toLanguageTag();
        Call<List<ProductRecord>> call = ApiClient.getInstance()
                .create(SearchService.class)
                .getAlerts(language, query, true);

        if (requests != null) {
            // The call is stored before execute so that cancel(requestKey), called while this
            // thread waits, aborts the request and makes execute throw.
            requests.put(requestKey, call);
        }

        Response<?> response = call.execute();
        List<ProductRecord> body = (List<ProductRecord>) response.body();

        if (!response.isSuccessful()) {
            throw new ApiException(response.message(), response.code());
        }

        return new Result<>(response.code(), body);
    }

    /**
     * 获取详情
     *
     * @param requestKey 请求的键，cancel() 按它取消
     * @param query 查询的位置
     * @return 详情信息
     */
    public Result<ApiResult> fetchDetail(String requestKey, String query) throws Exception {
        String language = Locale.getDefault().toLanguageTag();
        SearchService searchService = ApiClient.getInstance().create(SearchService.class);
        Call<ApiResult> call = searchService.getForecast(
                language,
                query,
                CloudBridgeManager.decodeBase64(""),
                CloudBridgeManager.decodeBase64("")
        );

        if (requests != null) {
            requests.put(requestKey, call);
        }

        Response<?> response = call.execute();
        ApiResult body = (ApiResult) response.body();

        if (!response.isSuccessful()) {
            throw new ApiException(response.message(), response.code());
        }

        return new Result<>(response.code(), body);
    }

    /**
     * 批量查询记录，结果按键分组
     *
     * @param requestKey 请求的键，cancel() 按它取消
     * @param records 记录列表
     * @return 按键分组的结果
     */
    public Result<Map<String, List<Status>>> fetchStatuses(String requestKey, List<ServerRecord> records) throws IOException {
        List<Segment> segments = new ArrayList<>();
        for (ServerRecord record : records) {
            // Each record maps to one Segment built from its bucket id, group id and level, in
            // list order. An empty list still sends a request with no segments.
            Segment segment = new Segment(record.getBucketId(), record.getGroupId(), record.getLevel());
            segments.add(segment);
        }

        Call<Map<String, List<Status>>> call = ApiClient.getInstance()
                .create(SearchService.class)
                .statuses(segments);

        if (requests != null) {
            requests.put(requestKey, call);
        }

        // Uses the same success and error handling as the two fetch methods above, through
        // awaitResult.
        return awaitResult(call);
    }

    /**
     * 结果类
     */
    public static class Result<T> {
        /**
         * Holds the HTTP status. Every Result built here comes from a successful response, so the
         * code lies between 200 and 299.
         */
        public final int code;
        public final T value;

        public Result(int code, T value) {
            this.code = code;
            this.value = value;
        }
    }

    /**
     * API异常类 用于表示API调用过程中发生的错误
     */
    public static class ApiException extends IOException {
        /**
         * Holds the HTTP status of the failed response, which lies outside 200 to 299.
         */
        public final int errorCode;

        public ApiException(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }
}

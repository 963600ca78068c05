package app.service;

import app.data.DetailInfo;
import app.data2.ProductRecord;
import app.model3.Segment;
import app.model3.ServerRecord;
import app.model3.Status;
import app.network.payload.ApiResult;
import config.model.RemoteConfig;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The weather API: places, forecasts, alerts and storm tracks.
 */
public interface SearchService {

    /** The place at a geo position ("lat,lon"). */
    @GET("locations/geoposition")
    Call<DetailInfo> searchByGeoPosition(@Query("lang") String lang, @Query("q") String geo, @Query("details") String details);

    /** The top places. */
    @GET("locations/top")
    Call<List<DetailInfo>> searchList(@Query("lang") String lang, @Query("count") String count);

    /** The places whose name matches the keyword. */
    @GET("locations/search")
    Call<List<DetailInfo>> searchByKeyword(@Query("lang") String lang, @Query("q") String keyword);

    /** One place by its key. */
    @GET("locations/detail")
    Call<DetailInfo> getLocationDetails(@Query("key") String key, @Query("lang") String lang);

    /** The forecast of a place; its payload is encrypted once more. */
    @GET("forecast")
    Call<ApiResult> getForecast(@Query("lang") String lang, @Query("key") String key, @Query("a") String first, @Query("b") String second);

    /** The alerts of a place. */
    @GET("alerts")
    Call<List<ProductRecord>> getAlerts(@Query("lang") String lang, @Query("key") String key, @Query("details") boolean details);

    /** The storms being tracked. */
    @GET("storms")
    Call<List<ServerRecord>> storms(@Query("lang") String lang);

    /** Track points of the given storms, by their bucket id. */
    @POST("storms/status")
    Call<Map<String, List<Status>>> statuses(@Body List<Segment> segments);

    /** The remote configuration. */
    @GET("config")
    Call<RemoteConfig> getConfig(@Query("key") String key);
}

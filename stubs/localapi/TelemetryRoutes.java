/*
 * Stands in for the app's telemetry server (the endpoints net.HttpClient posts to: event batches from
 * app.telemetry.BatchUploader, single events from EventUploader, the install-referrer /
 * advertising-id sync from SessionSyncer). Added to LocalApiServer's route table by install().
 *
 * The app's endpoint paths are hidden strings, "" at run time, so all three calls arrive at the
 * root path "" and cannot be told apart by path; one route answers them all with the union of what
 * the callers read: {"result":200,"message":"ok","master":..,"branch":..} (StatusResponse reads
 * result, ApiResponse reads result/master/branch). Every request is kept in RECEIVED.
 */
package localapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TelemetryRoutes {

    /** The hidden endpoint paths as they decode at run time. */
    public static final String ENDPOINT = "";

    public static final String MASTER = "local";
    public static final String BRANCH = "main";

    /** Every telemetry request received, oldest first. */
    public static final List<LocalApiServer.Request> RECEIVED = Collections.synchronizedList(new ArrayList<>());

    private TelemetryRoutes() {
    }

    public static void install() {
        LocalApiServer.route(ENDPOINT, TelemetryRoutes::handle);
    }

    static String handle(LocalApiServer.Request request) {
        RECEIVED.add(request);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", 200);
        answer.put("message", "ok");
        answer.put("master", MASTER);
        answer.put("branch", BRANCH);
        return LocalApiServer.GSON.toJson(answer);
    }
}

/*
 * Turns app events into calls on the app.thread.EventLogger singleton. Most public methods choose
 * an action name by decoding a string and pass it to a helper. The helpers differ in the EventType
 * they send (STANDARD, EXTENDED or DEBUG) and in whether extra data travels as a string list or as
 * an ErrorResponse payload. Boolean flags either pick one of two decoded strings or, in three
 * methods, suppress the event. flushEvents stands apart: it queues a flush of the underlying
 * logger's pending events.
 */
package app.popup;

import analytics.cloud.CloudBridgeManager;
import app.model2.ErrorResponse;

import java.util.Arrays;
import java.util.List;

/**
 * 事件上报日志器
 */
public class EventLogger {
    public static volatile EventLogger instance;

    /**
     * 获取事件工具类实例
     *
     * @return 事件工具类实例
     */
    public static EventLogger getInstance() {
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the string as the only parameter of a DEBUG event, and logEnd has the same shape.
     */
    public void logSearch(String object) {
        logDebugParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logDismiss(String object) {
        logDebugParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logRankedItem(int type, String object) {
        // The string becomes the payload's message and type becomes its error code, sent as an
        // EXTENDED event.
        ErrorResponse errorMessage = new ErrorResponse(object);
        errorMessage.setErrorCode(type);
        logWithPayload(CloudBridgeManager.decodeBase64(""), errorMessage);
    }

    public void logError(String object) {
        logWithParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logMessage(String object) {
        logWithPayload(CloudBridgeManager.decodeBase64(""), new ErrorResponse(object));
    }

    public void logToggle(boolean type) {
        // The flag only chooses which of two decoded strings becomes the sole parameter. logFlag
        // does the same, and logSwitch does it as a STANDARD event.
        logAll(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(type ? "" : ""));
    }

    /**
     * aBoolean为true时不上报
     */
    public void logUnlessSuppressed(String object, boolean aBoolean) {
        // The three suppressible methods share this shape: true returns before anything is logged,
        // and false sends the string as a STANDARD event.
        if (aBoolean) {
            return;
        } else {
            logWithParams(CloudBridgeManager.decodeBase64(""), object);
        }
    }

    public final void logTrace(String object) {
        // Passes the string itself as the action, without decoding, as a DEBUG event with no
        // parameters or payload.
        app.thread.EventLogger.getInstance().log(object, null, null, app.thread.EventLogger.EventType.DEBUG);
    }

    public void logFlag(boolean type) {
        logAll(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(type ? "" : ""));
    }

    public void logOpen(String object) {
        logAll(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logClose(String object) {
        logWithParams(CloudBridgeManager.decodeBase64(""), object);
    }

    /**
     * aBoolean为true时不上报
     */
    public void logOptional(String object, boolean aBoolean) {
        if (aBoolean) {
            return;
        } else {
            logWithParams(CloudBridgeManager.decodeBase64(""), object);
        }
    }

    public void logTap(String object) {
        logAll(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logResume() {
        // Sends the action alone as a STANDARD event, while logStart goes through logPlain and is
        // EXTENDED.
        logQuiet(CloudBridgeManager.decodeBase64(""));
    }

    public void logCount(int number) {
        logWithPayload(CloudBridgeManager.decodeBase64(""), new ErrorResponse(number));
    }

    public void logShare(String object) {
        logAll(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logSwitch(boolean type) {
        logWithParams(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(type ? "" : ""));
    }

    public void logPurchase(String object) {
        logWithParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logPause() {
        logQuiet(CloudBridgeManager.decodeBase64(""));
    }

    public void logSelect(String object) {
        logWithParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logValueAt(int value, int type, String object) {
        // The payload is built from the int and then given a message and an error code, so all
        // three inputs reach the EXTENDED event.
        ErrorResponse errorMessage = new ErrorResponse(value);
        errorMessage.setErrorMsg(object);
        errorMessage.setErrorCode(type);
        logWithPayload(CloudBridgeManager.decodeBase64(""), errorMessage);
    }

    public void logWithFlag(String object, boolean type) {
        // Sends two parameters in order: the string first, then the decoded string chosen by the
        // flag.
        logDebugParams(CloudBridgeManager.decodeBase64(""), object, CloudBridgeManager.decodeBase64(type ? "" : ""));
    }

    public void logStart() {
        logPlain(CloudBridgeManager.decodeBase64(""));
    }

    public void logEnd(String object) {
        logDebugParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logView(String object) {
        logWithParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void logStop() {
        logQuiet(CloudBridgeManager.decodeBase64(""));
    }

    public void logLaunch(String type) {
        logWithParams(CloudBridgeManager.decodeBase64(""), type);
    }

    /**
     * aBoolean为true时不上报
     */
    public void logIfAllowed(String object, boolean aBoolean) {
        if (aBoolean) {
            return;
        } else {
            logWithParams(CloudBridgeManager.decodeBase64(""), object);
        }
    }

    public void logUpdate(String object) {
        logWithParams(CloudBridgeManager.decodeBase64(""), object);
    }

    public void flushEvents() {
        // 在分析器的执行器上提交任务
        app.thread.EventLogger logger = app.thread.EventLogger.getInstance();
        // Hands the pending events, storage and sender to a FlushTask on the analytics logger's
        // executor instead of sending them here.
        logger.executor.execute(new tasks.FlushTask(logger.getPending(), logger.storage, logger.sender));
    }

    public final void logCloudMsg(String action, String... strings) {
        // Behaves as logWithParams, with the same event type.
        logWithParams(action, strings);
    }

    public final void logWithParams(String action, String... strings) {
        // With no arguments the parameters are null, not an empty list. Otherwise they are a
        // fixed-size list backed by the varargs array.
        List<String> params = strings.length > 0 ? Arrays.asList(strings) : null;
        app.thread.EventLogger.getInstance().log(action, params, null, app.thread.EventLogger.EventType.STANDARD);
    }

    /**
     * The payload goes in the third slot with no parameters, and ErrorResponse serves as the
     * ResponseCodeProvider here.
     */
    public final void logWithPayload(String action, app.thread.EventLogger.ResponseCodeProvider jsonProvider) {
        app.thread.EventLogger.getInstance().log(action, null, jsonProvider, app.thread.EventLogger.EventType.EXTENDED);
    }

    public final void logAll(String action, String... strings) {
        List<String> params = strings.length > 0 ? Arrays.asList(strings) : null;
        app.thread.EventLogger.getInstance().log(action, params, null, app.thread.EventLogger.EventType.EXTENDED);
    }

    /**
     * logPlain and logQuiet differ only in event type: logPlain is EXTENDED and logQuiet is
     * STANDARD, and neither sends parameters.
     */
    public final void logPlain(String action) {
        app.thread.EventLogger.getInstance().log(action, null, null, app.thread.EventLogger.EventType.EXTENDED);
    }

    public final void logQuiet(String action) {
        app.thread.EventLogger.getInstance().log(action, null, null, app.thread.EventLogger.EventType.STANDARD);
    }

    public final void logDebugParams(String action, String... strings) {
        List<String> params = strings.length > 0 ? Arrays.asList(strings) : null;
        app.thread.EventLogger.getInstance().log(action, params, null, app.thread.EventLogger.EventType.DEBUG);
    }

    public void logEvent(String object) {
        logWithParams(CloudBridgeManager.decodeBase64(""), object);
    }
}

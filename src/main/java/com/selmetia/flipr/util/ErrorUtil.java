package com.selmetia.flipr.util;

import com.selmetia.flipr.base.BaseView;
import com.selmetia.flipr.model.response.HttpError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Turns request failures into the text a view shows. Every view reads an empty message as "no
 * connection" and shows its own text for it; any other message is shown as is.
 */
public class ErrorUtil {

    /**
     * A null message or one that tells of a connection failure becomes "". Nothing happens when
     * the view is already detached (null).
     */
    public static void catchErrorMessage(String message, BaseView view) {
        if (view == null)
            return;
        if (message == null || isConnectionFailure(message))
            view.showError("");
        else
            view.showError(message);
    }

    /**
     * An HTTP error shows the message of its body (see parseError); a failure to reach the server
     * shows ""; anything else goes through catchErrorMessage.
     */
    public static void catchError(Throwable e, BaseView view) {
        if (view == null)
            return;
        if (e instanceof HttpException) {
            view.showError(parseError(((HttpException) e).response()).getMessage());
        } else if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            view.showError("");
        } else {
            catchErrorMessage(e == null ? null : e.getLocalizedMessage(), view);
        }
    }

    /**
     * Reads the JSON error body ({"Message": …}). When there is no body or it has no message, the
     * result carries the HTTP status text instead ("HTTP 404" when that is empty too), so the
     * message is never null.
     */
    public static HttpError parseError(Response<?> response) {
        if (response == null)
            return new HttpError("");
        String fallback = response.message();
        if (fallback == null || fallback.isEmpty())
            fallback = "HTTP " + response.code();
        ResponseBody body = response.errorBody();
        if (body != null) {
            try {
                // read from a copy of the buffered body, so that a second parse finds it too
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE);
                String text = source.buffer().clone().readString(StandardCharsets.UTF_8);
                HttpError error = new Gson().fromJson(text, HttpError.class);
                if (error != null && error.getMessage() != null && !error.getMessage().isEmpty())
                    return error;
            } catch (IOException | JsonParseException | IllegalStateException ignored) {
                // not JSON: the status text is used
            }
        }
        return new HttpError(fallback);
    }

    private static boolean isConnectionFailure(String message) {
        String m = message.toLowerCase();
        return m.contains("unable to resolve host") || m.contains("failed to connect")
                || m.contains("timeout") || m.contains("timed out")
                || m.contains("network is unreachable") || m.contains("connection refused");
    }
}

/*
 * Turns a Retrofit Call into asynchronous callbacks through small functional interfaces. Every
 * overload ends in callApiResponse, which enqueues the call and sorts the outcome into success or
 * a failure message. callApi drops the body on success, while callApiData passes on only the
 * body's data field and fails when it is null. The OnFail overloads wrap a no-argument callback in
 * a lambda that ignores the message, so one code path serves both kinds of listener.
 */
package cubes.republika.data.source.remote.networking;

import cubes.republika.common.tools.Tools;
import cubes.republika.data.source.remote.networking.response.base.BaseResponse;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiUtils {

    @FunctionalInterface
    public interface OnSuccess {
        void onSuccess();
    }

    @FunctionalInterface
    public interface OnFail {
        void onFail();
    }

    @FunctionalInterface
    public interface OnFailMessage {
        void onFail(String message);
    }

    @FunctionalInterface
    public interface OnSuccessData<R> {
        void onSuccess(R data);
    }

    /**
     * Receives the whole typed body, including its status and message fields.
     */
    @FunctionalInterface
    public interface OnSuccessResponse<T extends BaseResponse> {
        void onSuccess(T response);
    }

    public static <T extends BaseResponse> void callApi(Call<T> callApi, OnSuccess onSuccess, OnFail onFail) {
        // Adapts a no-argument failure callback by discarding the message.
        callApi(callApi, onSuccess, message -> onFail.onFail());
    }

    public static <T extends BaseResponse> void callApi(Call<T> callApi, OnSuccess onSuccess, OnFailMessage onFail) {
        callApiResponse(callApi, response -> onSuccess.onSuccess(), onFail);
    }

    /**
     * R is inferred from the response type's data field; for example, a response whose data is a
     * list of exchange items gives callers that list.
     */
    public static <T extends BaseResponseWithData<R>, R> void callApiData(Call<T> callApi, OnSuccessData<R> onSuccess, OnFail onFail) {
        callApiData(callApi, onSuccess, message -> onFail.onFail());
    }

    public static <T extends BaseResponseWithData<R>, R> void callApiData(Call<T> callApi, OnSuccessData<R> onSuccess, OnFailMessage onFail) {
        callApiResponse(callApi, response -> {
            // A status of 1 with a null data field still counts as a failure, reported with the
            // text "no data".
            if (response.data != null) {
                onSuccess.onSuccess(response.data);
            } else {
                onFail.onFail("no data");
            }
        }, onFail);
    }

    // A response counts as successful only when the HTTP call succeeded and the body reports status 1
    public static <T extends BaseResponse> void callApiResponse(Call<T> callApi, OnSuccessResponse<T> onSuccess, OnFailMessage onFail) {
        callApi.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful means an HTTP 2xx code; other codes go to the error-body branch.
                if (response.isSuccessful()) {
                    T body = response.body();
                    if (body != null) {
                        if (body.status == 1) {
                            onSuccess.onSuccess(body);
                        } else {
                            Tools.log("onFail(), body.status != 1");
                            // The server's own message is forwarded as the failure text.
                            onFail.onFail(body.message);
                        }
                    } else {
                        Tools.log("onFail(), body == null");
                        onFail.onFail(response.message());
                    }
                } else {
                    Tools.log("onFail(), response !isSuccessful()");
                    // The error body's text becomes the failure message; if reading it throws, the
                    // exception's localized message is used instead.
                    try {
                        onFail.onFail(response.errorBody().string());
                    } catch (Exception e) {
                        onFail.onFail(e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // onFailure covers network errors and errors while converting the body. The
                // Throwable's message, which may be null, is forwarded as is.
                String message = t.getMessage();
                Tools.log("onFailure(), api error, " + message);
                t.printStackTrace();
                onFail.onFail(message);
            }
        });
    }

}

/*
 * Adds one typed data payload to the shared status and message, and T fixes its shape for each
 * response.
 */
package cubes.republika.data.source.remote.networking.response.base;

public class BaseResponseWithData<T> extends BaseResponse {
    public T data;
}

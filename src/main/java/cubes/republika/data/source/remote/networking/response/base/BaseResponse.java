/*
 * Status and message fields that each response envelope shown inherits through
 * BaseResponseWithData.
 */
package cubes.republika.data.source.remote.networking.response.base;

public class BaseResponse {
    public int status;
    public String message;
}

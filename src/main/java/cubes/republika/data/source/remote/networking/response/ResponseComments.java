/*
 * Response envelope whose data is a list of comments, each of which may carry nested replies in
 * children.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.CommentApi;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

import java.util.List;

public class ResponseComments extends BaseResponseWithData<List<CommentApi>> {
}

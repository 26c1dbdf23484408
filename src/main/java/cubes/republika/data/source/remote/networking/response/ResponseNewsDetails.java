/*
 * Response envelope whose data is one full article object rather than a list.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

public class ResponseNewsDetails extends BaseResponseWithData<NewsDetailsApi> {
}

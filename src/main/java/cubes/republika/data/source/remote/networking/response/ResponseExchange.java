/*
 * Response envelope whose data is the list of currency rate entries, next to the shared status and
 * message.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.ExchangeItem;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

import java.util.List;

public class ResponseExchange extends BaseResponseWithData<List<ExchangeItem>> {
}

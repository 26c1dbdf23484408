/*
 * Response envelope whose data is the list of horoscope entries, next to the shared status and
 * message.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.HoroscopeItem;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

import java.util.List;

public class ResponseHoroscope extends BaseResponseWithData<List<HoroscopeItem>> {
}

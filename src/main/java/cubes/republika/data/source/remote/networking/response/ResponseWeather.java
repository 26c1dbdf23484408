/*
 * Response envelope whose data is a list of weather entries, next to the shared status and
 * message.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.WeatherItem;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

import java.util.List;

public class ResponseWeather extends BaseResponseWithData<List<WeatherItem>> {
}

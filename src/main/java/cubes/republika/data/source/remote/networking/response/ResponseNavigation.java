/*
 * Response envelope whose data is the top-level categories, each one holding its own nested
 * subcategories.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.CategoryApi;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

import java.util.List;

public class ResponseNavigation extends BaseResponseWithData<List<CategoryApi>> {
}

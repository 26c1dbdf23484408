/*
 * Fetches the home page from the remote source and turns the response into a HomeNews model for
 * registered listeners, or tells them the load failed. On success, transform maps the slider, top,
 * video and photo lists through NewsMapper and builds one section per category box. Each section's
 * color comes from that box's first news item.
 */
package cubes.republika.domain;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.response.ResponseHomeNews;
import cubes.republika.domain.model.HomeNews;

import java.util.List;
import java.util.stream.Collectors;

public class GetHomeNewsUseCase extends BaseObservable<GetHomeNewsUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetHomeNewsUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNewsAndNotify() {
        mRemoteDataSource.getHomePage(new RemoteDataSource.GetHomeNewsListener() {

            @Override
            public void onSuccess(ResponseHomeNews.Data data) {
                for (Listener listener : getListeners()) {
                    // The response is mapped again for each listener, so listeners never share one
                    // HomeNews instance.
                    listener.onHomeNewsLoaded(transform(data));
                }

            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onHomeNewsLoadFailed();
                }
            }
        });
    }

    private HomeNews transform(ResponseHomeNews.Data data) {
        List<HomeNews.Section> sections = data.category.stream().map(this::transformSection)
                .collect(Collectors.toList());
        // Videos go through mapToNewsItems, which takes VideoItem entries; the other lists use
        // mapToListItems, which turns a null list into an empty one.
        return new HomeNews(NewsMapper.mapToListItems(data.slider),
                NewsMapper.mapToListItems(data.top), sections,
                NewsMapper.mapToNewsItems(data.video),
                NewsMapper.mapToListItems(data.foto));
    }

    private HomeNews.Section transformSection(ResponseHomeNews.CategoryBoxApi categoryBoxApi) {
        return new HomeNews.Section(categoryBoxApi.id, categoryBoxApi.title, getSectionColor
                (categoryBoxApi), NewsMapper.mapToListItems(categoryBoxApi.news));
    }

    private String getSectionColor(ResponseHomeNews.CategoryBoxApi categoryBoxApi) {
        // A box with no news has no item to take a color from, so black is used; an empty box
        // yields "#000000".
        if (categoryBoxApi.news.size() > 0) {
            return categoryBoxApi.news.get(0).category.color;
        } else {
            return "#000000";
        }
    }

    public interface Listener {
        void onHomeNewsLoaded(HomeNews homeNews);

        void onHomeNewsLoadFailed();
    }

}

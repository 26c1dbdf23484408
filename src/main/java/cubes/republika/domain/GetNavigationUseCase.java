/*
 * Fetches the category tree from the remote source and builds either a plain menu or an expanded
 * navigation list of Category items for registered listeners. Both entry points start a fresh
 * remote request and report through the same onGetNavigationSuccess and onGetNavigationFail
 * callbacks. Each list starts with Home and Latest, followed by the mapped remote categories. The
 * navigation variant then inserts fixed entries around the news and Hronika categories, and each
 * remote category's icon is chosen from its Elita, business or travels flags.
 */
package cubes.republika.domain;

import cubes.republika.R;
import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.model.CategoryApi;
import cubes.republika.domain.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class GetNavigationUseCase extends BaseObservable<GetNavigationUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetNavigationUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNavigationAndNotify() {
        mRemoteDataSource.getNavigation(new RemoteDataSource.GetNavigationListener() {

            @Override
            public void onSuccess(List<CategoryApi> categories) {
                for (Listener listener : getListeners()) {
                    listener.onGetNavigationSuccess(composeNavigation(categories));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNavigationFail();
                }
            }
        });
    }

    /**
     * Makes the same request as getNavigationAndNotify, but listeners get the menu variant without
     * the inserted extra entries.
     */
    public void getMenuAndNotify() {
        mRemoteDataSource.getNavigation(new RemoteDataSource.GetNavigationListener() {

            @Override
            public void onSuccess(List<CategoryApi> categories) {
                for (Listener listener : getListeners()) {
                    listener.onGetNavigationSuccess(composeMenu(categories));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNavigationFail();
                }
            }
        });
    }

    private List<Category> composeMenu(List<CategoryApi> categoryApis) {
        List<Category> menu = new ArrayList<>();

        List<Category> categories = transform(categoryApis);
        menu.add(Category.createHome());
        menu.add(Category.createLatest());
        menu.addAll(categories);
        return menu;
    }

    private List<Category> composeNavigation(List<CategoryApi> categoryApis) {
        List<Category> navigation = new ArrayList<>();

        List<Category> categories = transform(categoryApis);
        navigation.add(Category.createHome());
        navigation.add(Category.createLatest());
        navigation.addAll(categories);

        // With no news category the fallback index 2 is used, so the inserted entries start at
        // index 3, after the first remote category.
        int indexOfNewsCategory = navigation.stream()
                .filter(Category::isNewsCategory)
                .findFirst()
                .map(navigation::indexOf)
                .orElse(2);

        int indexAfterNewsCategory = indexOfNewsCategory + 1;
        navigation.add(indexAfterNewsCategory, Category.createSrecna());


        // The weather subcategory, if the news category has one, goes into the same slot and
        // pushes Srecna down. Example: remote [A, News, B, Hronika] gives [Home, Latest, A, News,
        // Srecna, B, Hronika], then News, weather, Srecna, and after the next insert News,
        // Sportissimo, weather, Srecna.
        navigation.stream()
                .filter(Category::isNewsCategory)
                .findFirst()
                .flatMap(category -> category.subcategories().stream()
                        .filter(Category.Subcategory::isWeather)
                        .findFirst()).
                ifPresent(subcategory -> navigation.add(indexOfNewsCategory + 1, subcategory.toCategory()));

        // Inserted at the same position, so it ends up directly after the news category
        navigation.add(indexAfterNewsCategory, Category.createSportissimo());


        // This lookup runs after the insertions above, so the index fits the grown list; in the
        // example Hronika sits at 8 and Religion goes to 9. Without a Hronika category the
        // fallback 6 puts Religion at index 7.
        int indexOfHronikaCategory = navigation.stream()
                .filter(Category::isHronikaCategory)
                .findFirst()
                .map(navigation::indexOf)
                .orElse(6);

        int indexAfterHronikaCategory = indexOfHronikaCategory + 1;
        navigation.add(indexAfterHronikaCategory, Category.createReligion());

        return navigation;
    }

    private List<Category> transform(List<CategoryApi> categories) {
        return categories.stream().map(this::toCategory).collect(Collectors.toList());
    }

    private List<Category.Subcategory> mapSubcategories(List<CategoryApi> subcategories) {
        // A category without subcategories yields an empty list, not null.
        if (subcategories == null) {
            return Collections.emptyList();
        }
        return subcategories.stream()
                .map(subcategoryApi -> new Category.Subcategory(subcategoryApi.id, subcategoryApi.name, subcategoryApi
                .color))
                .collect(Collectors.toList());
    }

    private Category toCategory(CategoryApi categoryApi) {
        // Later checks override earlier ones, so a category flagged both business and travels gets
        // the travels icon; 0 means no icon.
        int icon = categoryApi.isElita() ? R.drawable.ic_elita : 0;
        icon = categoryApi.isBusiness() ? R.drawable.ic_biznis : icon;
        icon = categoryApi.isTravels() ? R.drawable.ic_putovanja : icon;
        return new Category(categoryApi.id, categoryApi.name, categoryApi.color, mapSubcategories(categoryApi
        .subcategories), icon, "");
    }

    public interface Listener {
        void onGetNavigationSuccess(List<Category> categories);

        void onGetNavigationFail();
    }

}

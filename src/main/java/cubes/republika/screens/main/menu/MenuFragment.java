/*
 * Builds the side menu screen by loading the category list through GetNavigationUseCase, wrapping
 * it with fixed service and other entries into sections, and handing them to RvAdapterMenu. The
 * fragment registers as the use case listener in onViewCreated and unregisters in onDestroyView,
 * so results reach it only while a view and binding exist. While loading, a progress bar is shown.
 * Success hides both indicators and fills the adapter. Failure shows a refresh button that repeats
 * the request. Row clicks come back through RvAdapterMenu.Listener and are routed to
 * ScreenNavigator, or start SettingsActivity directly.
 */
package cubes.republika.screens.main.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.republika.databinding.LayoutCategoriesBinding;
import cubes.republika.domain.GetNavigationUseCase;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.common.BaseFragment;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;
import cubes.republika.screens.main.menu.model.MagazineType;
import cubes.republika.screens.main.menu.model.OtherType;
import cubes.republika.screens.main.menu.model.Section;
import cubes.republika.screens.settings.SettingsActivity;

import java.util.List;

public class MenuFragment extends BaseFragment implements GetNavigationUseCase.Listener, RvAdapterMenu.Listener {

    /**
     * Created once per fragment and reattached in each onViewCreated, so the adapter and its
     * expanded-category state outlive a destroyed view.
     */
    private final RvAdapterMenu mRvAdapter = new RvAdapterMenu(this);
    /**
     * Non-null only from onCreateView until onDestroyView; every state and result method writes
     * through it.
     */
    private LayoutCategoriesBinding mBinding;
    private GetNavigationUseCase mGetNavigationUseCase;
    private ScreenNavigator mScreenNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate so it is ready before any row can be clicked.
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutCategoriesBinding.inflate(inflater);
        ViewUtils.setStatusBarPadding(mBinding.toolbar);
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mRvAdapter);

        mGetNavigationUseCase = getCompositionRoot().getGetNavigationUseCase();
        // Registered before the request is made, so a result delivered during getMenuAndNotify
        // still reaches this fragment.
        mGetNavigationUseCase.registerListener(this);
        showLoadingState();
        mGetNavigationUseCase.getMenuAndNotify();

        // Only visible after a failure; a retry goes back to the loading state and requests the
        // menu again.
        mBinding.refresh.setOnClickListener(v -> {
            showLoadingState();
            mGetNavigationUseCase.getMenuAndNotify();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before the binding is cleared, because the success and failure callbacks
        // dereference mBinding.
        mGetNavigationUseCase.unregisterListener(this);
        mBinding = null;
    }

    @Override
    public void onGetNavigationSuccess(List<Category> list) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);

        // Each successful load replaces the adapter's whole row list; expanded categories are kept
        // because the adapter tracks them by id.
        mRvAdapter.setData(composeSections(list));
    }

    private List<Section> composeSections(List<Category> list) {
        Section.SectionCategories sectionCategories = new Section.SectionCategories(list);
        Section.SectionServices sectionServices = new Section.SectionServices(List.of(OtherType.Weather, OtherType.ExchangeList, OtherType.Horoscope));
        Section.SectionOther sectionOther = new Section.SectionOther(List.of(OtherType.Settings, OtherType.Marketing, OtherType.Terms, OtherType.Contact));

        // The order here is the order the rows appear: categories, then the three services, then
        // the four other entries, then the footer.
        return List.of(sectionCategories, sectionServices, sectionOther, new Section.SectionFooter());
    }

    @Override
    public void onGetNavigationFail() {
        showErrorState();
    }

    private void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCategoryClick(Category category) {
        mScreenNavigator.showCategory(category);
    }

    @Override
    public void onSubcategoryClick(Category category, Category.Subcategory subcategory) {
        mScreenNavigator.openSubcategory(category, subcategory);
    }

    @Override
    public void onOtherClick(OtherType other) {
        // Settings opens its activity directly, while the three page entries open a web view with
        // a fixed title and page address.
        switch (other) {
            case Weather -> mScreenNavigator.openWeather();
            case ExchangeList -> mScreenNavigator.openExchangeList();
            case Horoscope -> mScreenNavigator.openHoroscope();
            case Settings -> startActivity(new Intent(getContext(), SettingsActivity.class));
            case Marketing -> mScreenNavigator.openWebView("Marketing", "https://www.news-portal.example/api/pages/1");
            case Terms -> mScreenNavigator.openWebView("Uslovi korišćenja", "https://www.news-portal.example/api/pages/2");
            case Contact -> mScreenNavigator.openWebView("Kontakt", "https://www.news-portal.example/api/pages/4");
        }
    }

    @Override
    public void onFbClick() {
        mScreenNavigator.openUrl("https://www.facebook.com/news_portal/");
    }

    @Override
    public void onInstagramClick() {
        mScreenNavigator.openUrl("https://www.instagram.com/news_portal/");
    }

    @Override
    public void onTwitterClick() {
        mScreenNavigator.openUrl("https://x.com/news_portal");
    }

    @Override
    public void onTikTokClick() {
        mScreenNavigator.openUrl("https://www.tiktok.com/@news_portal?lang=en");
    }

    @Override
    public void onMagazineClick(MagazineType magazine) {
        // Each magazine value carries its own address.
        mScreenNavigator.openUrl(magazine.url);
    }
}

/*
 * Shows the horoscope screen. onCreate inflates the layout, pads it clear of the system bars, and
 * wires the back button and the list. It takes the use case and the analytics manager from the
 * composition root, registers with the use case, and starts loading with the progress bar shown. A
 * success fills the adapter; a failure closes the screen. Both paths hide the progress bar.
 * onResume logs a screen event, and onDestroy unregisters from the use case.
 */
package cubes.republika.screens.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.data.source.remote.networking.model.HoroscopeItem;
import cubes.republika.databinding.LayoutHoroscopeBinding;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.horoscope.domain.GetHoroscopeUseCase;

import java.util.List;

public class HoroscopeActivity extends BaseActivity implements
        GetHoroscopeUseCase.Listener {

    private LayoutHoroscopeBinding mBinding;

    private final RvAdapterHoroscope mAdapter = new RvAdapterHoroscope();
    private GetHoroscopeUseCase mGetHoroscopeUseCase;
    private AnalyticsManager mAnalyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        mBinding = LayoutHoroscopeBinding.inflate(LayoutInflater.from(this));

        //without these 2 lines adapt elements under navigation bar
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        //for not transparent nav bar
        ViewUtils.setNavigationBarNotTransparent(getWindow());

        setContentView(mBinding.getRoot());
        mBinding.toolbar.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        mBinding.toolbar.title.setText("Horoskop");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        mGetHoroscopeUseCase = getCompositionRoot().getHoroscopeUseCase();
        // Fetched in onCreate, which runs before onResume, so the field is set before onResume
        // logs.
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        // Registers before the request below starts, so a result that comes back at once is not
        // missed.
        mGetHoroscopeUseCase.registerListener(this);

        mBinding.progressBar.setVisibility(View.VISIBLE);
        mGetHoroscopeUseCase.getHoroscopeAndNotify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so each return to the foreground records another event, not only
        // the first opening.
        mAnalyticsManager.logEvent(AnalyticsEvent.other("Horoskop"));
    }

    @Override
    protected void onDestroy() {
        mGetHoroscopeUseCase.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onLoadHoroscopeSuccess(List<HoroscopeItem> list) {
        mBinding.progressBar.setVisibility(View.GONE);
        mAdapter.setData(list);
    }

    @Override
    public void onLoadHoroscopeFail() {
        mBinding.progressBar.setVisibility(View.GONE);
        // On failure the screen closes instead of showing an empty list.
        finish();
    }
}

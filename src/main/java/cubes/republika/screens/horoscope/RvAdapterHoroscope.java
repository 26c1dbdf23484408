/*
 * Builds one row per horoscope item. Each row is inflated from its own layout. bindItem loads the
 * item's image, shows its name and date, and renders its horoscope text from HTML into styled
 * text.
 */
package cubes.republika.screens.horoscope;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.republika.data.source.remote.networking.model.HoroscopeItem;
import cubes.republika.databinding.RvHoroscopeItemBinding;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.SimpleBaseRvAdapter;

public class RvAdapterHoroscope extends SimpleBaseRvAdapter<HoroscopeItem, RvHoroscopeItemBinding> {

    @Override
    protected RvHoroscopeItemBinding getViewBinding(ViewGroup parent) {
        return RvHoroscopeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindItem(RvHoroscopeItemBinding binding, HoroscopeItem item) {
        ViewUtils.loadImage(binding.image, item.image_url);
        binding.name.setText(item.name);
        binding.date.setText(item.date);
        // The text is HTML. Compact mode separates block elements with single line breaks, and
        // this two-argument form of fromHtml needs API level 24 or newer.
        binding.horoscopeText.setText(Html.fromHtml(item.horoscope, Html.FROM_HTML_MODE_COMPACT));
    }
}

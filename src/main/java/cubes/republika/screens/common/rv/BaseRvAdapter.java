/*
 * Adapter base for news lists that mixes ad slots, loading rows and news rows in one list of
 * RvItem. Each item's view type is either an AdPosition ordinal or its layout id, and RvItemViews
 * turns that id back into an item view. Ad views load their ad when they are created, not when
 * they are bound. Subclasses fill mList; the paging methods append to it and notify exact ranges.
 */
package cubes.republika.screens.common.rv;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.ads.AdPosition;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;
import cubes.republika.screens.common.rv.common_items.AdItemView;
import cubes.republika.screens.common.rv.common_items.AdRvItem;
import cubes.republika.screens.common.rv.common_items.LoadingRvItem;
import cubes.republika.screens.common.rv.common_items.NewsRvItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class BaseRvAdapter extends RecyclerView.Adapter<BaseRvAdapter.ViewHolder> {

    /**
     * Null when built with the listener-only constructor, so lists containing ad items need one of
     * the other constructors.
     */
    private GoogleAdsManager mGoogleAdsManager;

    protected List<RvItem<RvListener>> mList = new ArrayList<>();

    /**
     * Keyed by ad position; a later view created for the same position replaces the stored one.
     */
    private final Map<AdPosition, AdItemView> mAdItemViews = new HashMap<>();

    protected RvListener mListener;
    protected boolean mIsVideoCategory;

    public BaseRvAdapter(RvListener listener) {
        mListener = listener;
    }

    public BaseRvAdapter(RvListener listener, GoogleAdsManager googleAdsManager) {
        mListener = listener;
        mGoogleAdsManager = googleAdsManager;
    }

    /**
     * Chains to set the ads manager, then records the flag that is passed to every NewsRvItem that
     * addNewPage creates.
     */
    public BaseRvAdapter(RvListener listener, boolean isVideoCategory, GoogleAdsManager googleAdsManager) {
        this(listener, googleAdsManager);
        mIsVideoCategory = isVideoCategory;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can hand the item view back to its RvItem.
         */
        private final RvItemView<? extends ViewBinding, RvListener> mView;

        public ViewHolder(@NonNull RvItemView<? extends ViewBinding, RvListener> view) {
            super(view.getRootView());
            mView = view;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RvItemView<? extends ViewBinding, RvListener> view;

        // view types below the number of ad positions are ad slots
        if (viewType < AdPosition.values().length) {

            view = RvItemViews.getRvItemView(R.layout.rv_ad_item, parent);
            view.registerListener(mListener);

            final AdPosition adPosition = AdPosition.values()[viewType];

            if (view instanceof AdItemView) {
                AdItemView adItemView = (AdItemView) view;
                mAdItemViews.put(adPosition, adItemView);

                FrameLayout adContainer = adItemView.getViewBinding().adContainer;

                // Each ad slot requests its ad once, at creation, into the slot's container.
                mGoogleAdsManager.loadAd(adContainer, adPosition, null);
            }
        } else {
            view = RvItemViews.getRvItemView(viewType, parent);
            view.registerListener(mListener);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mList.get(position).bind(holder.mView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {

        RvItem<RvListener> item = mList.get(position);

        if (item instanceof AdRvItem) {
            AdRvItem adRvItem = (AdRvItem)item;
            return adRvItem.mAdPosition.ordinal();
        } else {
            return item.getLayout();
        }
    }

    public void showLoadingNewPage() {
        // The loading row goes at the end, below the last page.
        mList.add(new LoadingRvItem());
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * This assumes the last item is the loading row added by showLoadingNewPage, and it throws on
     * an empty list.
     */
    public void hideLoadingNewPage() {
        int lastPosition = mList.size() - 1;
        mList.remove(lastPosition);

        notifyItemRemoved(lastPosition);
    }

    public void addNewPage(List<NewsListItem> listItems) {

        List<NewsRvItem> list = listItems.stream().map(
                newsItem -> new NewsRvItem(newsItem, mIsVideoCategory)).collect(Collectors.toList());

        mList.addAll(list);

        // With 10 items and a page of 5, the inserted range starts at 10 and has 5 items.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * Only computes the result; the caller must replace mList and dispatch it. Identity comes from
     * sameItem, and contents from sameContent.
     */
    protected DiffUtil.DiffResult calculateDiff(final List<RvItem<RvListener>> oldRvList, final List<RvItem<RvListener>> newRvList) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRvList.size();
            }

            @Override
            public int getNewListSize() {
                return newRvList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldRvList.get(oldItemPosition).sameItem(newRvList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldRvList.get(oldItemPosition).sameContent(newRvList.get(newItemPosition));
            }
        });
    }
}

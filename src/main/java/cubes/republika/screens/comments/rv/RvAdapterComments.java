/*
 * RecyclerView adapter for the comments screen. setData turns comments into row items with a
 * header first, diffs them against the current rows through each item's sameItem, sameContent and
 * getChangePayload, swaps the list and dispatches the changes. Each item's layout id doubles as
 * its view type, so onCreateViewHolder picks the row view class from it and registers the shared
 * listener on each new view. A VoteStatusChanged payload takes the partial bind path, which
 * updates only the vote controls; any other change does a full bind.
 */
package cubes.republika.screens.comments.rv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.databinding.RvCommentsItemBinding;
import cubes.republika.databinding.RvCommentsTitleBinding;
import cubes.republika.domain.comments.votes.CommentVoteStatus;
import cubes.republika.domain.model.Comment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RvAdapterComments extends RecyclerView.Adapter<RvAdapterComments.ViewHolder> {

    private final String mNewsTitle;
    private final String mNewsAuthor;
    private final String mNewsCategory;
    private final String mNewsDate;

    /**
     * Rows currently shown; once setData has run, index 0 is the header, so comment i sits at
     * position i + 1.
     */
    private List<RvItemComments<CommentListener>> mList = new ArrayList<>();

    /**
     * Read when each view holder is created, not at bind time, so it must be set before rows
     * exist; a later change reaches only holders created afterwards.
     */
    private CommentListener mListener;

    public RvAdapterComments(String newsTitle, String newsAuthor, String newsCategory, String newsDate) {
        mNewsTitle = newsTitle;
        mNewsAuthor = newsAuthor;
        mNewsCategory = newsCategory;
        mNewsDate = newsDate;
    }

    public void setListener(CommentListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RvAdapterComments.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is a layout resource id, as returned by getItemViewType.
        return switch (viewType) {
            case R.layout.rv_comments_item -> {
                RvCommentsItemBinding b = RvCommentsItemBinding.inflate(inflater, parent, false);
                CommentRvItemView v = new CommentRvItemView(b);
                v.registerListener(mListener);
                yield new ViewHolder(v);
            }
            case R.layout.rv_comments_title -> {
                RvCommentsTitleBinding b = RvCommentsTitleBinding.inflate(inflater, parent, false);
                CommentsTitleRvItemView v = new CommentsTitleRvItemView(b);
                v.registerListener(mListener);
                yield new ViewHolder(v);
            }
            // Reached for any layout id without a case here; a new row type needs its own case.
            default -> throw new IllegalArgumentException("Layout not implemented!");
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RvAdapterComments.ViewHolder holder, int position) {
        // Each item calls the bind overload that matches its own row view type.
        mList.get(holder.getAdapterPosition()).bind(holder.view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads, the super call falls through to the two-argument onBindViewHolder,
            // giving a full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Payloads of any other type are skipped, so a row receiving only such payloads is
                // left as it was.
                if (payload instanceof VoteStatusChanged) {
                    // mList already holds the new items here because setData swaps it before
                    // dispatching, so the item at this position is the one whose data built the
                    // payload.
                    mList.get(position).voteStatusChanged(
                            holder.view,
                            (VoteStatusChanged) payload
                    );
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLayout();
    }

    public void setData(List<Comment> data) {
        List<RvItemComments<CommentListener>> list = new ArrayList<>();
        list.add(new CommentsTitleRvItem(mNewsTitle, mNewsAuthor, mNewsCategory, mNewsDate));
        // Two comments give a three-row list: the header, then both comments in input order.
        list.addAll(data.stream().map(CommentRvItem::new).collect(Collectors.toList()));
        DiffUtil.DiffResult diffResult = calculateDiff(mList, list);
        // The swap must come before dispatch, because binds triggered by dispatchUpdatesTo read
        // rows from mList.
        mList = list;
        diffResult.dispatchUpdatesTo(this);
    }

    protected DiffUtil.DiffResult calculateDiff(
            final List<RvItemComments<CommentListener>> oldRvList,
            final List<RvItemComments<CommentListener>> newRvList
    ) {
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

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                // Null tells DiffUtil to fully rebind a changed row; CommentRvItem returns a
                // VoteStatusChanged when its vote fields differ.
                return oldRvList.get(oldItemPosition).getChangePayload(newRvList.get(newItemPosition));
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RvItemViewComments<? extends ViewBinding, CommentListener> view;

        public ViewHolder(@NonNull RvItemViewComments<? extends ViewBinding, CommentListener> v) {
            super(v.getRootView());
            view = v;
        }
    }

    /**
     * commentId is carried along, but the adapter locates rows by position, not by this id.
     */
    public record VoteStatusChanged(int commentId, CommentVoteStatus status, int likes, int dislikes) {}
}

/*
 * Header row placed first in the comment list, holding the article title, author, category and
 * date. Any two header items count as the same row with the same content, so once the header is
 * bound, list updates never rebind it.
 */
package cubes.republika.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;

public class CommentsTitleRvItem implements RvItemComments<CommentListener>{

    private final String mNewsTitle;
    private final String mNewsAuthor;
    private final String mNewsCategory;
    private final String mNewsDate;

    public CommentsTitleRvItem(String newsTitle, String newsAuthor, String newsCategory, String newsDate) {
        mNewsTitle = newsTitle;
        mNewsAuthor = newsAuthor;
        mNewsCategory = newsCategory;
        mNewsDate = newsDate;
    }

    @Override
    public void bind(RvItemViewComments<? extends ViewBinding, CommentListener> view) {
        view.bind(mNewsTitle, mNewsAuthor ,mNewsCategory, mNewsDate);
    }

    @Override
    public boolean sameItem(RvItemComments<CommentListener> other) {
        // setData adds exactly one header per list, so the type alone identifies it.
        return other instanceof CommentsTitleRvItem;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_comments_title;
    }

    @Override
    public boolean sameContent(RvItemComments<CommentListener> other) {
        return true;
    }
}

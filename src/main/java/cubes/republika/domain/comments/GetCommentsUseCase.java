/*
 * Fetches the comments of one news item from the remote source and marks each with the user's
 * stored vote from local storage. The result, or a failure, goes to every listener registered when
 * the response arrives. Because the news id is fixed in the constructor, each news item needs its
 * own instance.
 */
package cubes.republika.domain.comments;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.local.LocalDataSource;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.model.CommentApi;
import cubes.republika.domain.model.Comment;

import java.util.List;

/**
 * Loads all comments of the news whose id is fixed at construction, with the stored votes applied.
 */
public class GetCommentsUseCase extends BaseObservable<GetCommentsUseCase.Listener> {

    private final int mNewsId;
    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;

    public GetCommentsUseCase(int newsId, RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mNewsId = newsId;
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public void getCommentsAndNotify() {
        // Each call starts a new request, so two calls in a row produce two separate
        // notifications.
        mRemoteDataSource.getComments(mNewsId, new RemoteDataSource.GetCommentsListener() {
            @Override
            public void onSuccess(List<CommentApi> comments) {
                // Stored votes are read when the response arrives, not when the request starts, so
                // a vote saved while the request is pending still shows in the result.
                List<Comment> list = CommentsMapper.mapComments(comments, mLocalDataSource.getVotedComments());
                for (Listener listener : getListeners()) {
                    listener.onLoadCommentsSuccess(list);
                }
            }

            @Override
            public void onFail() {
                // Listeners get no reason for the failure, only the fact that it happened.
                for (Listener listener : getListeners()) {
                    listener.onLoadCommentsFailed();
                }
            }
        });
    }

    public interface Listener {
        void onLoadCommentsSuccess(List<Comment> comments);

        void onLoadCommentsFailed();
    }
}

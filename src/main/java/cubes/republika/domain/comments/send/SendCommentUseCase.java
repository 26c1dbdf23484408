package cubes.republika.domain.comments.send;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.RemoteDataSource;

/**
 * Sends a comment, or a reply when parentCommentId is not 0, to the news fixed at construction.
 */
public class SendCommentUseCase extends BaseObservable<SendCommentUseCase.Listener> {

    // The screen asks for no email, so none is sent.
    private static final String EMAIL = "";

    private final int mNewsId;
    private final int mParentCommentId;
    private final RemoteDataSource mRemoteDataSource;

    public SendCommentUseCase(int newsId, int parentCommentId, RemoteDataSource remoteDataSource) {
        mNewsId = newsId;
        mParentCommentId = parentCommentId;
        mRemoteDataSource = remoteDataSource;
    }

    public void sendCommentAndNotify(String name, String comment) {
        SendCommentData data = new SendCommentData(mNewsId, mParentCommentId, name, EMAIL, comment);
        mRemoteDataSource.sendComment(data, new RemoteDataSource.BaseListener() {
            @Override
            public void onSuccess() {
                for (Listener listener : getListeners()) {
                    listener.onSendCommentSuccess();
                }
            }

            @Override
            public void onFail(String message) {
                // Listeners get a non-null message; an empty one means no text came back.
                String text = message == null ? "" : message;
                for (Listener listener : getListeners()) {
                    listener.onSendCommentFailed(text);
                }
            }
        });
    }

    public interface Listener {
        void onSendCommentSuccess();

        void onSendCommentFailed(String message);
    }
}

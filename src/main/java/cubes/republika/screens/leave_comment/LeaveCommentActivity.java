/*
 * Screen for writing a comment on a news item, or a reply when a comment id is given. start()
 * packs both ids into the intent, and onCreate reads them back to get a send use case for that
 * pair. The button checks the fields and sends. Results come back through the two listener
 * callbacks, which hide the progress bar and enable the button again. The listener stays
 * registered from onCreate until onDestroy.
 */
package cubes.republika.screens.leave_comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.LayoutLeaveCommentBinding;
import cubes.republika.domain.comments.send.SendCommentUseCase;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;

public class LeaveCommentActivity extends BaseActivity implements SendCommentUseCase.Listener {

    private LayoutLeaveCommentBinding mBinding;

    private SendCommentUseCase mSendCommentUseCase;


    /**
     * Both ids travel as int extras under the same keys that onCreate reads; a missing extra
     * becomes 0 there.
     */
    public static void start(Context context, int newsId, int commentId) {
        Intent intent = new Intent(context, LeaveCommentActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Pad the toolbar and the root so content stays clear of the system bars.
        mBinding = LayoutLeaveCommentBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(mBinding.getRoot());

        int newsId = getIntent().getIntExtra("newsId", 0);
        int commentId = getIntent().getIntExtra("commentId", 0);
        // The use case is built for this news and comment pair, and it must exist before the
        // listener registration at the end of onCreate.
        mSendCommentUseCase = getCompositionRoot().getSendCommentUseCase(newsId, commentId);

        mBinding.toolbar.back.setOnClickListener((v) -> finish());
        mBinding.toolbar.title.setText("Ostavi komentar");
        mBinding.leaveComment.setOnClickListener((v) -> checkInputsAndSend());

        mSendCommentUseCase.registerListener(this);
    }

    @Override
    protected void onDestroy() {
        mSendCommentUseCase.unregisterListener(this);
        super.onDestroy();
    }

    private void checkInputsAndSend() {
        String name = mBinding.name.getText().toString();
        // Only the comment is trimmed. A name of three spaces passes the check, while a comment of
        // only spaces trims to empty and shows the fill-all-fields message.
        String comment = mBinding.comment.getText().toString().trim();

        if (name.isEmpty() || comment.isEmpty()) {
            Tools.showMessage(this, "Popunite sva polja.");
            return;
        }

        mBinding.progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until one of the callbacks arrives, so the same comment cannot
        // be sent a second time while the first send is running.
        mBinding.leaveComment.setEnabled(false);
        mSendCommentUseCase.sendCommentAndNotify(name, comment);
    }

    @Override
    public void onSendCommentSuccess() {
        Tools.showMessage(this, "Komenatar je uspešno poslat!");

        mBinding.progressBar.setVisibility(View.INVISIBLE);
        mBinding.leaveComment.setEnabled(true);

        // The fields are cleared only on success, so a failed send keeps the typed text for
        // another try.
        mBinding.name.setText("");
        mBinding.comment.setText("");
    }

    @Override
    public void onSendCommentFailed(String message) {
        // An empty message from the use case falls back to the generic retry message.
        if (message.isEmpty()) {
            Tools.showMessage(this, "Došlo je do greške prilikom slanja komentara, pokušajte ponovo.");
        } else {
            Tools.showMessage(this, message);
        }

        mBinding.progressBar.setVisibility(View.INVISIBLE);
        mBinding.leaveComment.setEnabled(true);
    }
}

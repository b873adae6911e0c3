/*
 * Click handler for one emoji in a ChatOptionsBottomSheet: it closes the sheet, then reports the
 * emoji's icon value and the sheet's stored position to the sheet's viewModel, used as a
 * ReactionCallback.
 */
package app.fragments;

import android.view.View;

import listeners.ReactionCallback;
import com.torritra.models.chat.EmojiModel;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiClickListener implements View.OnClickListener {

    /**
     * Read in onClick, where a zero and a nonzero value lead to the same onReaction call.
     */
    public final int type;

    public final ChatOptionsBottomSheet sheet;

    public final EmojiModel emoji;

    public EmojiClickListener(ChatOptionsBottomSheet sheet, EmojiModel emoji, int type) {
        this.type = type;
        this.sheet = sheet;
        this.emoji = emoji;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ChatOptionsBottomSheet chatOptionsBottomSheet = this.sheet;
        EmojiModel emojiModel = this.emoji;
        ChatOptionsBottomSheet.Companion companion = ChatOptionsBottomSheet.Companion;
        Intrinsics.checkNotNullParameter(chatOptionsBottomSheet, "this$0");
        Intrinsics.checkNotNullParameter(emojiModel, "$emoji");
        // Dismissal comes first, so the sheet closes even when viewModel is null and no reaction
        // is sent.
        chatOptionsBottomSheet.dismiss();
        ReactionCallback emojiSelectListener = chatOptionsBottomSheet.viewModel;
        if (type != 0) {
            if (emojiSelectListener != null) {
                emojiSelectListener.onReaction(emojiModel.getIconValue(), chatOptionsBottomSheet.position);
                return;
            }
            return;
        }
        if (emojiSelectListener != null) {
            emojiSelectListener.onReaction(emojiModel.getIconValue(), chatOptionsBottomSheet.position);
        }
    }
}

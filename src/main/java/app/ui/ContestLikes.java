/*
 * Returns a contest item's like count, unboxed after Intrinsics.checkNotNull throws on a null
 * count.
 */
package app.ui;

import com.torritra.models.contest.ResponseContestItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContestLikes {
   public static int getLikesCount(ResponseContestItem item) {
      Integer likes = item.getLikes();
      Intrinsics.checkNotNull(likes);
      return likes;
   }
}

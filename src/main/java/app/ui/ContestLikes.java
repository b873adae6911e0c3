package app.ui;

import com.torritra.models.contest.ResponseContestItem;

import u8.e_2;

public final class ContestLikes {
   public static int getLikesCount(ResponseContestItem item) {
      Integer likes = item.getLikes();
      e_2.c(likes);
      // Returning unboxes the Integer, so a null likes count throws NullPointerException.
      return likes;
   }
}

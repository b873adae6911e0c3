/*
 * Declares the one hook a component uses to inject a LeadearboardPointsRewardActivity.
 */
package ui.leaderboard;

import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity;

public interface LeaderboardActivityInjector {
  // Injection methods
  void injectActivity(LeadearboardPointsRewardActivity leadearboardPointsRewardActivity);
}

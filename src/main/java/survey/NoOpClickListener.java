package survey;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  /**
   * One shared instance; the listener holds no state, so one suffices.
   */
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public final void onClick(View view) {
    // Only reads the holder's static field; the click has no other effect.
    int viewType = SurveyAdapter.SurveyViewHolder.viewType;
  }
}

package ui.leaderboard;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity;

/**
 * Only LeadearboardPointsRewardActivity may extend this. onCreate casts this to it, so any other
 * subclass throws ClassCastException.
 */
public abstract class HiltLeaderboardActivity<T extends ViewDataBinding> extends BaseBindingActivity<T>
    implements kh.b_2<Object> {
  /**
   * volatile lets the unsynchronised first null check in f() see a fully assigned manager.
   */
  public volatile ih.a_2 componentManager;

  public final Object componentLock = new Object();

  public HiltLeaderboardActivity(String className) {
    super(className);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ih.a_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory activityFactory =
        hh.a_2.a(this);
    return activityFactory != null ? activityFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((LeaderboardActivityInjector) f()).injectActivity((LeadearboardPointsRewardActivity) this);
    // Injection comes before super.onCreate, so injected fields are already set when the base
    // onCreate runs.
    super.onCreate(savedInstanceState);
  }
}

/*
 * Supplies Hilt wiring to a data-binding activity. generatedComponent builds an
 * ActivityComponentManager on first use. onCreate asks that component, as a
 * LeaderboardActivityInjector, to inject this activity, cast to LeadearboardPointsRewardActivity,
 * and only then calls super.onCreate. The ViewModel factory comes from Hilt, with the base factory
 * as a fallback.
 */
package ui.leaderboard;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltLeaderboardActivity extends BaseBindingActivity<ViewDataBinding>
    implements GeneratedComponentManager<Object> {
  /**
   * volatile lets the unsynchronised first null check in generatedComponent() see a fully assigned manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The className argument is passed through unchanged to BaseBindingActivity.
   */
  public HiltLeaderboardActivity(String className) {
    super(className);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory activityFactory =
        DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the base class factory when Hilt supplies none.
    return activityFactory != null ? activityFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((LeaderboardActivityInjector) generatedComponent()).injectActivity((LeadearboardPointsRewardActivity) this);
    // Injection runs before this call, so injected members are already set while the base class's
    // onCreate runs.
    super.onCreate(savedInstanceState);
  }
}

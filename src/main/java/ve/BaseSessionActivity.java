package ve;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SurveyQuestionActivity. It builds the activity component lazily and injects the
 * activity in onCreate, before the superclass's onCreate runs, so Hilt's view model factory is in
 * place for the survey view models.
 */
public abstract class BaseSessionActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseSessionActivity(String activityName) {
        super(activityName);
    }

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
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * The cast throws ClassCastException unless the subclass is a SurveyQuestionActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SurveyQuestionInjector) this.generatedComponent()).inject((SurveyQuestionActivity) this);
        super.onCreate(savedInstanceState);
    }
}

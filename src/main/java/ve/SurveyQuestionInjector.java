package ve;

import com.torritra.ui.activity.survey.SurveyQuestionActivity;

/**
 * BaseSessionActivity casts its generated component to this type and calls inject before
 * super.onCreate.
 */
public interface SurveyQuestionInjector {
    void inject(SurveyQuestionActivity surveyQuestionActivity);
}

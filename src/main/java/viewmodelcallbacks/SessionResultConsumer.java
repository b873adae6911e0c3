package viewmodelcallbacks;

import app.mapping.SessionRepository2;
import com.torritra.viewmodels.session.SessionViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands the session detail screen's main stage fetch states to SessionViewModel; type picks the
 * handling (0: main stage fetch). A fetched main stage is posted to mainStageResponse, and the
 * loading and failure states go through the view model's own session state handling.
 */
public final class SessionResultConsumer implements Consumer<Object> {
    public final SessionViewModel viewModel;
    public final int type;

    public SessionResultConsumer(SessionViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        SessionRepository2.SessionState state = (SessionRepository2.SessionState) obj;
        if (state instanceof SessionRepository2.SessionState.SuccessFetchMainStage) {
            viewModel.getMainStageResponse().setValue(((SessionRepository2.SessionState.SuccessFetchMainStage) state).response);
        } else {
            viewModel.handleSessionState(state);
        }
    }
}

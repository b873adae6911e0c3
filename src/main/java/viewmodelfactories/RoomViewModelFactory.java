/*
 * A Hilt assisted factory that keeps three Providers. On each create it pulls one instance from
 * each and passes them to RoomViewModel's constructor in a fixed order.
 */
package viewmodelfactories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.mapping.RoomRepository;
import app.mapping.RoomUseCase;
import app.mapping.RoomValidationRepository;

import com.torritra.viewmodels.room.RoomViewModel;

import javax.inject.Provider;

/**
 * Builds RoomViewModel, the one view model that takes three data sources.
 */
public final class RoomViewModelFactory implements ViewModelAssistedFactory<RoomViewModel> {
    /**
     * These are Providers, not instances, so nothing is obtained until create runs; whether get
     * returns a fresh object each time depends on the binding's scope.
     */
    public final Provider<RoomUseCase> roomProvider;
    public final Provider<RoomValidationRepository> validationProvider;
    public final Provider<RoomRepository> joinProvider;

    public RoomViewModelFactory(final Provider<RoomUseCase> roomProvider,
                                final Provider<RoomValidationRepository> validationProvider,
                                final Provider<RoomRepository> joinProvider) {
        this.roomProvider = roomProvider;
        this.validationProvider = validationProvider;
        this.joinProvider = joinProvider;
    }

    @Override
    public RoomViewModel create(SavedStateHandle extras) {
        // The arguments go in as room use case, then validation repository, then join repository,
        // matching the constructor's order; the SavedStateHandle extras is not used.
        return new RoomViewModel(roomProvider.get(), validationProvider.get(), joinProvider.get());
    }
}

package app.mapping;

import io.reactivex.functions.Function;

/**
 * Turns a failed user interaction call into UserInteractionFailure, so the stream ends with a
 * value instead of onError. The variant number matches the success mapper it is paired with.
 */
public final class InteractionResponseMapper implements Function<Throwable, UserInteractions.UserInteractionResult> {
    public static final InteractionResponseMapper VARIANT_12 = new InteractionResponseMapper();

    private InteractionResponseMapper() {
    }

    @Override
    public UserInteractions.UserInteractionResult apply(Throwable it) {
        return new UserInteractions.UserInteractionResult.UserInteractionFailure(it);
    }
}

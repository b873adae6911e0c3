/*
 * A stateless Rx Function over Throwable; the shared INSTANCE is enough, since apply keeps nothing
 * between calls.
 */
package usecases;

import app.mapping.ExhibitorTagRepository;
import io.reactivex.functions.Function;

/**
 * Turns a failed exhibitor-tag request into ExhibitorTagResult.Error.
 */
public final class TagResponseErrorMapper implements Function<Throwable, ExhibitorTagRepository.ExhibitorTagResult> {
    public static final TagResponseErrorMapper INSTANCE = new TagResponseErrorMapper();

    @Override
    public ExhibitorTagRepository.ExhibitorTagResult apply(Throwable it) {
        // The throwable is handed to Error as is, not wrapped or translated.
        return new ExhibitorTagRepository.ExhibitorTagResult.Error(it);
    }
}

package usecases;

import app.mapping.ExhibitorTagRepository;
import io.reactivex.functions.Function;

/**
 * Turns a failed read of the stored exhibitor tags into ExhibitorTagResult.Error.
 */
public final class TagCacheErrorMapper implements Function<Throwable, ExhibitorTagRepository.ExhibitorTagResult> {
    public static final TagCacheErrorMapper INSTANCE = new TagCacheErrorMapper();

    @Override
    public ExhibitorTagRepository.ExhibitorTagResult apply(Throwable it) {
        return new ExhibitorTagRepository.ExhibitorTagResult.Error(it);
    }
}

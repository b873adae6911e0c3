/*
 * apply keeps nothing between calls, so the one shared INSTANCE serves every stream that uses it.
 */
package usecases;

import app.mapping.ExhibitorTagRepository;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import io.reactivex.functions.Function;

/**
 * Wraps the stored exhibitor tags as ExhibitorTagResult.Offline.
 */
public final class TagCacheMapper implements Function<ExhibitorTagListResponse, ExhibitorTagRepository.ExhibitorTagResult> {
    public static final TagCacheMapper INSTANCE = new TagCacheMapper();

    @Override
    public ExhibitorTagRepository.ExhibitorTagResult apply(ExhibitorTagListResponse it) {
        // No null check is done here; whatever list arrives is handed to Offline as is.
        return new ExhibitorTagRepository.ExhibitorTagResult.Offline(it);
    }
}

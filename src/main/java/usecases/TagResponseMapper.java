/*
 * A stateless Rx Function that keeps the whole CommonResponse envelope, not just the tag list,
 * inside Success2; INSTANCE serves every caller.
 */
package usecases;

import app.mapping.ExhibitorTagRepository;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import io.reactivex.functions.Function;

/**
 * Wraps the fetched exhibitor tags as ExhibitorTagResult.Success2.
 */
public final class TagResponseMapper implements Function<CommonResponse<ExhibitorTagListResponse>, ExhibitorTagRepository.ExhibitorTagResult> {
    public static final TagResponseMapper INSTANCE = new TagResponseMapper();

    @Override
    public ExhibitorTagRepository.ExhibitorTagResult apply(CommonResponse<ExhibitorTagListResponse> it) {
        // No status check happens here: any response that reaches apply becomes Success2, whatever
        // the envelope holds.
        return new ExhibitorTagRepository.ExhibitorTagResult.Success2(it);
    }
}

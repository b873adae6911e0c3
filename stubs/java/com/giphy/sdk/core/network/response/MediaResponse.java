// Stand-in for Giphy core's MediaResponse (the Giphy SDK is not served): the result handed to a media view's load callback.
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Media;

public class MediaResponse {
    private final Media data;

    public MediaResponse(Media data) {
        this.data = data;
    }

    public Media getData() {
        return data;
    }
}

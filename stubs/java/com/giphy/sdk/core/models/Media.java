// Stand-in for Giphy core's Media model (the Giphy SDK is not served): a picked GIF, known here by its id alone.
package com.giphy.sdk.core.models;

public class Media {
    private final String id;

    public Media(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

package app.camera2;

import com.journeyapps.barcodescanner.p_2;

public class CameraSizeConfig {

    public int sizeLimit;

    public p_2 desiredSize;

    public ScaleStrategy scaleStrategy;

    public CameraSizeConfig(int sizeLimit, p_2 desiredSize) {
        // FitCenterStrategy is the default. scaleStrategy is public and can be replaced
        // afterwards.
        this.scaleStrategy = new FitCenterStrategy();
        this.sizeLimit = sizeLimit;
        this.desiredSize = desiredSize;
    }
}

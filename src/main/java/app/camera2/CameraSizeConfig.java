/*
 * Holds a size limit and a desired preview size, with FitCenterStrategy as the scale strategy
 * unless a caller replaces the field.
 */
package app.camera2;

import com.journeyapps.barcodescanner.Size;

public class CameraSizeConfig {

    public int sizeLimit;

    public Size desiredSize;

    public ScaleStrategy scaleStrategy;

    public CameraSizeConfig(int sizeLimit, Size desiredSize) {
        this.scaleStrategy = new FitCenterStrategy();
        this.sizeLimit = sizeLimit;
        this.desiredSize = desiredSize;
    }
}

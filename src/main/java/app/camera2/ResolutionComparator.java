/*
 * Orders sizes by a scale strategy's score against one desired size, highest score first, because
 * compare passes the second size's score before the first's.
 */
package app.camera2;

import com.journeyapps.barcodescanner.Size;

import java.util.Comparator;

public class ResolutionComparator implements Comparator<Size> {

    public final ScaleStrategy scaleStrategy;

    public final Size desiredSize;

    public ResolutionComparator(ScaleStrategy scaleStrategy, Size desiredSize) {
        this.scaleStrategy = scaleStrategy;
        this.desiredSize = desiredSize;
    }

    @Override
    public int compare(Size first, Size second) {
        return Float.compare(this.scaleStrategy.getScore(second, this.desiredSize), this.scaleStrategy.getScore(first, this.desiredSize));
    }
}

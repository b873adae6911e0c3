package app.camera2;

import com.journeyapps.barcodescanner.p_2;

import java.util.Comparator;

public class ResolutionComparator implements Comparator<p_2> {

    public final ScaleStrategy scaleStrategy;

    public final p_2 desiredSize;

    public ResolutionComparator(ScaleStrategy scaleStrategy, p_2 desiredSize) {
        this.scaleStrategy = scaleStrategy;
        this.desiredSize = desiredSize;
    }

    @Override
    public int compare(p_2 first, p_2 second) {
        // Arguments are swapped so higher scores sort first.
        return Float.compare(this.scaleStrategy.getScore(second, this.desiredSize), this.scaleStrategy.getScore(first, this.desiredSize));
    }
}

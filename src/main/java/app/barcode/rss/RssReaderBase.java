/*
 * Base for one-dimensional readers that supplies reusable count and rounding-error arrays plus
 * static helpers. One pair of helpers nudges a single count up or down where the rounding error is
 * most extreme. isValidGroup screens a four-counter group by proportion and spread. findBestMatch
 * returns the first pattern that fits measured counts.
 */
package app.barcode.rss;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class RssReaderBase extends OneDReader {
    public final int[] counters = new int[4];
    public final int[] counterBuffer = new int[8];
    public final float[] oddRoundingErrors = new float[4];
    public final float[] evenRoundingErrors = new float[4];
    /**
     * Sized from counterBuffer, so each holds four slots. Field initializers run in declaration
     * order, so counterBuffer must stay declared above these two.
     */
    public final int[] oddCounts = new int[counterBuffer.length / 2];
    public final int[] evenCounts = new int[counterBuffer.length / 2];

    /**
     * Lowers by one the count whose error is smallest. Only a strictly smaller error moves the
     * choice, so ties keep the earliest index. The loop runs over counts.length, so errors must be
     * at least that long. Example: errors {0.3, -0.2, 0.1} decrements counts[1].
     */
    public static void decrementAtMinError(int[] counts, float[] errors) {
        float minError = errors[0];
        int minIndex = 0;
        for (int index = 1; index < counts.length; index++) {
            if (errors[index] < minError) {
                minError = errors[index];
                minIndex = index;
            }
        }
        counts[minIndex] = counts[minIndex] - 1;
    }

    /**
     * Same scan as the method above, but it raises the count with the largest error, and the
     * earliest index wins ties. Example: errors {0.3, -0.2, 0.4} increments counts[2].
     */
    public static void incrementAtMaxError(int[] counts, float[] errors) {
        float maxError = errors[0];
        int maxIndex = 0;
        for (int index = 1; index < counts.length; index++) {
            if (errors[index] > maxError) {
                maxError = errors[index];
                maxIndex = index;
            }
        }
        counts[maxIndex] = counts[maxIndex] + 1;
    }

    /**
     * Accepts a group when the first two counters' share of the total lies in a fixed band and the
     * largest counter is under ten times the smallest. Example: {5,5,1,1} gives 10/12 ≈ 0.833,
     * which is inside the band, and 5 < 1*10, so the result is true.
     */
    public static boolean isValidGroup(int[] group) {
        int firstPair = group[0] + group[1];
        // share of the first two counters in the whole group
        float ratio = (float) firstPair / ((group[2] + firstPair) + group[3]);
        // An all-zero group gives 0/0 = NaN, which fails both comparisons and returns false.
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int count : group) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            // Any zero counter makes min*10 zero, so such a group is always rejected.
            return max < min * 10;
        }
        return false;
    }

    /**
     * Scans patterns in order and returns the first index whose variance against counts is below
     * 0.2, with 0.45 as the per-element limit. Array order therefore decides between several
     * fitting patterns. If none fit, the shared not-found exception is thrown.
     */
    public static int findBestMatch(int[] counts, int[][] patterns) throws NotFoundException {
        for (int i = 0; i < patterns.length; i++) {
            if (OneDReader.patternMatchVariance(counts, patterns[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}

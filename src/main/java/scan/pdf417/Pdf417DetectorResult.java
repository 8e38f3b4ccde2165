/*
 * Holds the matrix that detection searched together with the row point arrays it found, storing
 * both references as given and returning them unchanged.
 */
package scan.pdf417;

import java.util.List;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class Pdf417DetectorResult {
    public final BitMatrix bits;
    public final List<ResultPoint[]> points;

    public Pdf417DetectorResult(BitMatrix bitMatrix, List<ResultPoint[]> list) {
        this.bits = bitMatrix;
        this.points = list;
    }

    public BitMatrix getBits() {
        return this.bits;
    }

    public List<ResultPoint[]> getPoints() {
        return this.points;
    }
}

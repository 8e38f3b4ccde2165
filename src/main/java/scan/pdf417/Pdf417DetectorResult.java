package scan.pdf417;

import java.util.List;

import u7.l_2;

/**
 * Holds the matrix the rows were found in, which may be the copy made after q(), and one
 * eight-slot point array per symbol. Any slot may be null.
 */
public final class Pdf417DetectorResult {
    public final z7.b_2 bits;
    public final List<l_2[]> points;

    public Pdf417DetectorResult(z7.b_2 bitMatrix, List<l_2[]> list) {
        this.bits = bitMatrix;
        this.points = list;
    }

    public z7.b_2 getBits() {
        return this.bits;
    }

    public List<l_2[]> getPoints() {
        return this.points;
    }
}

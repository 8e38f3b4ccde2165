package scan.pdf417;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * Finds PDF417 start and stop patterns in a bit matrix. For each symbol found it returns eight
 * points: slots 0, 4, 1 and 5 come from the start pattern, and slots 6, 2, 7 and 3 from the stop
 * pattern.
 */
public final class Pdf417Detector {
    public static final int ROW_STEP = 5;
    /**
     * Run widths in modules, 17 in all; STOP_PATTERN sums to 18. Runs alternate, and the first is
     * a run where get() is true.
     */
    public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    public static final int MAX_SCAN_GAP = 25;
    public static final int ROW_TOLERANCE = 5;
    public static final int MIN_ROW_HEIGHT = 10;
    public static final float AVG_VARIANCE = 0.42f;
    public static final float INDIVIDUAL_VARIANCE = 0.8f;
    public static final int SKIP_ROWS = 3;
    public static final int[] LEFT_ROW_INDICES = {0, 4, 1, 5};
    public static final int[] RIGHT_ROW_INDICES = {6, 2, 7, 3};

    /**
     * If the first pass finds nothing, a second pass runs on a clone() after rotate180(). The result
     * carries whichever matrix the rows came from.
     */
    public static Pdf417DetectorResult detect(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map, boolean z) throws NotFoundException {
        BitMatrix blackMatrix = binaryBitmap.getBlackMatrix();
        List<ResultPoint[]> rows = detectRows(z, blackMatrix);
        if (rows.isEmpty()) {
            blackMatrix = blackMatrix.clone();
            blackMatrix.rotate180();
            rows = detectRows(z, blackMatrix);
        }
        return new Pdf417DetectorResult(blackMatrix, rows);
    }

    /**
     * When z is false, only the first symbol is returned. i is the column and i2 the row where the
     * next search starts.
     */
    public static List<ResultPoint[]> detectRows(boolean z, BitMatrix bitMatrix) {
        int i = 0;
        ArrayList arrayList = new ArrayList<>();
        int i2 = 0;
        boolean found = false;
        while (i2 < bitMatrix.getHeight()) {
            ResultPoint[] findRowEdges = findRowEdges(bitMatrix, i2, i);
            // Neither the start pattern's top-left nor the stop pattern's bottom-right was found
            // from this row on.
            if (findRowEdges[0] == null && findRowEdges[3] == null) {
                // An empty search right after another empty one, or at the very start, ends the
                // loop.
                if (!found) {
                    break;
                }
                found = false;
                i = 0;
                // continue below the lowest point found so far
                for (Object o : arrayList) {
                    ResultPoint[] resultPointArr = (ResultPoint[]) o;
                    if (resultPointArr[1] != null) {
                        i2 = (int) Math.max((float) i2, resultPointArr[1].getY());
                    }
                    if (resultPointArr[3] != null) {
                        i2 = Math.max(i2, (int) resultPointArr[3].getY());
                    }
                }
                // ROW_STEP moves the next search clear of the lowest symbol's bottom rows.
                i2 += ROW_STEP;
                continue;
            }
            found = true;
            arrayList.add(findRowEdges);
            if (!z) {
                break;
            }
            // Resume at the stop pattern's top-right, or at the start pattern's top-right when no
            // stop pattern was found. One of the two is always set here, because [0] and [4] are
            // filled together, and so are [3] and [2].
            if (findRowEdges[2] != null) {
                i = (int) findRowEdges[2].getX();
                i2 = (int) findRowEdges[2].getY();
            } else {
                i = (int) findRowEdges[4].getX();
                i2 = (int) findRowEdges[4].getY();
            }
        }
        return arrayList;
    }

    /**
     * i is the start row, i2 the start column.
     */
    public static ResultPoint[] findRowEdges(BitMatrix bitMatrix, int i, int i2) {
        int height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        ResultPoint[] resultPointArr = new ResultPoint[8];
        Pdf417Detector.placePoints(resultPointArr, findRowPoints(bitMatrix, height, width, i, i2, START_PATTERN), LEFT_ROW_INDICES);
        // The stop search starts at the start pattern's top-right corner, so a stop pattern is
        // only found to its right and no higher.
        if (resultPointArr[4] != null) {
            i2 = (int) resultPointArr[4].getX();
            i = (int) resultPointArr[4].getY();
        }
        Pdf417Detector.placePoints(resultPointArr, findRowPoints(bitMatrix, height, width, i, i2, STOP_PATTERN), RIGHT_ROW_INDICES);
        return resultPointArr;
    }

    /**
     * Copies source point k into slot iArr[k]; iArr must be no longer than the source array.
     */
    public static void placePoints(ResultPoint[] resultPointArr, ResultPoint[] resultPointArr2, int[] iArr) {
        for (int i = 0; i < iArr.length; i++) {
            resultPointArr[iArr[i]] = resultPointArr2[i];
        }
    }

    /**
     * i is the height, i2 the width, i3 the start row and i4 the start column. Returns top-left,
     * top-right, bottom-left and bottom-right, or four nulls.
     */
    public static ResultPoint[] findRowPoints(BitMatrix bitMatrix, int i, int i2, int i3, int i4, int[] iArr) {
        ResultPoint[] resultPointArr = new ResultPoint[4];
        int[] iArr2 = new int[iArr.length];
        boolean z = false;
        int i5 = i3;
        while (i5 < i) {
            int[] scanRowPattern = Pdf417Detector.scanRowPattern(bitMatrix, i4, i5, i2, iArr, iArr2);
            if (scanRowPattern != null) {
                // walk upwards to the first row that still matches
                int i6 = i5;
                do {
                    int i7 = i6 - 1;
                    if (i6 <= 0) {
                        break;
                    }
                    int[] scanRowPattern2 = Pdf417Detector.scanRowPattern(bitMatrix, i4, i7, i2, iArr, iArr2);
                    if (scanRowPattern2 == null) {
                        break;
                    }
                    i6 = i7;
                    scanRowPattern = scanRowPattern2;
                } while (true);
                float f = (float) i6;
                resultPointArr[0] = new ResultPoint((float) scanRowPattern[0], f);
                resultPointArr[1] = new ResultPoint((float) scanRowPattern[1], f);
                z = true;
                i5 = i6;
                break;
            }
            // Rows are probed every ROW_STEP rows; the upward walk then recovers the exact top
            // row.
            i5 += ROW_STEP;
        }
        i3 = i5;
        i5 = i3 + 1;
        if (z) {
            int[] iArr3 = new int[]{(int) resultPointArr[0].getX(), (int) resultPointArr[1].getX()};
            int i8 = 0;
            while (i5 < i) {
                int[] scanRowPattern3 = Pdf417Detector.scanRowPattern(bitMatrix, iArr3[0], i5, i2, iArr, iArr2);
                // A row continues the pattern only if both its ends lie within 5 columns of the
                // last matching row. Each row starts from the last left end, so a gradual skew is
                // followed.
                if (scanRowPattern3 == null || !(Math.abs(iArr3[0] - scanRowPattern3[0]) < 5 && Math.abs(iArr3[1] - scanRowPattern3[1]) < 5)) {
                    // Up to 26 rows in a row may miss before tracing stops.
                    if (i8 > 25) {
                        break;
                    }
                    i8++;
                } else {
                    iArr3 = scanRowPattern3;
                    i8 = 0;
                }
                i5++;
            }
            // Backs up to the last matching row. Example: last match at 100, misses at 101 to 126,
            // stop at 127, and 127 - 27 = 100.
            i5 -= i8 + 1;
            float f2 = (float) i5;
            resultPointArr[2] = new ResultPoint((float) iArr3[0], f2);
            resultPointArr[3] = new ResultPoint((float) iArr3[1], f2);
        }
        // Patterns spanning fewer than 10 rows are dropped. When nothing matched, i5 - i3 is 1, so
        // the array stays all null.
        if (i5 - i3 < 10) {
            Arrays.fill(resultPointArr, null);
        }
        return resultPointArr;
    }

    /**
     * i is the start column, i2 the row and i3 the width. iArr2 is scratch space and gets
     * overwritten. Returns the start and end column of the first window matching iArr, or null.
     */
    public static int[] scanRowPattern(BitMatrix bitMatrix, int i, int i2, int i3, int[] iArr, int[] iArr2) {
        Arrays.fill(iArr2, 0, iArr2.length, 0);
        int i4 = 0;
        // step left over up to three dark pixels
        while (bitMatrix.get(i, i2) && i > 0 && i4 < 3) {
            i--;
            i4++;
        }
        int length = iArr.length;
        int i7 = 0;
        int i8 = i;
        boolean isWhite = false;
        for (; i < i3; i++) {
            if (bitMatrix.get(i, i2) != isWhite) {
                iArr2[i7] = iArr2[i7] + 1;
            } else {
                if (i7 == length - 1) {
                    if (Pdf417Detector.patternDeviation(iArr2, iArr) < AVG_VARIANCE) {
                        return new int[]{i8, i};
                    }
                    // Slide the window by two runs, so it still begins with a run of the same kind
                    // as the pattern's first element.
                    i8 += iArr2[0] + iArr2[1];
                    System.arraycopy(iArr2, 2, iArr2, 0, length - 2);
                    iArr2[length - 2] = 0;
                    iArr2[length - 1] = 0;
                    i7--;
                } else {
                    i7++;
                }
                iArr2[i7] = 1;
                isWhite = !isWhite;
            }
        }
        // At the row's end the last run is still open. It counts only when every counter is in
        // use, and the end returned is then i - 1, the last column scanned.
        if (i7 != length - 1 || Pdf417Detector.patternDeviation(iArr2, iArr) >= AVG_VARIANCE) {
            return null;
        }
        return new int[]{i8, i - 1};
    }

    /**
     * Returns the summed deviation per counted pixel, or infinity if any run is off by more than
     * 0.8 module. Example: a 17-module pattern over 34 pixels gives 2 pixels per module and a
     * limit of 1.6 per run. Runs {16,2,2,2,2,2,3,5} deviate by 2 in all, and 2/34 is about 0.06,
     * under AVG_VARIANCE.
     */
    public static float patternDeviation(int[] iArr, int[] iArr2) {
        int length = iArr.length;
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            i += iArr[i3];
            i2 += iArr2[i3];
        }
        // Fewer pixels than modules would make a module narrower than one pixel.
        if (i < i2) {
            return Float.POSITIVE_INFINITY;
        }
        float total = (float) i;
        float unit = total / ((float) i2);
        float f = unit * INDIVIDUAL_VARIANCE;
        float sum = 0.0f;
        for (int i4 = 0; i4 < length; i4++) {
            float f2 = Math.abs(((float) iArr[i4]) - (((float) iArr2[i4]) * unit));
            if (f2 > f) {
                return Float.POSITIVE_INFINITY;
            }
            sum += f2;
        }
        return sum / total;
    }
}

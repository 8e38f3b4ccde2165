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
    public static Pdf417DetectorResult detect(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException {
        BitMatrix blackMatrix = binaryBitmap.getBlackMatrix();
        List<ResultPoint[]> rows = detectRows(multiple, blackMatrix);
        if (rows.isEmpty()) {
            blackMatrix = blackMatrix.clone();
            blackMatrix.rotate180();
            rows = detectRows(multiple, blackMatrix);
        }
        return new Pdf417DetectorResult(blackMatrix, rows);
    }

    /**
     * When multiple is false, only the first symbol is returned. column and row are where the next
     * search starts.
     */
    public static List<ResultPoint[]> detectRows(boolean multiple, BitMatrix bitMatrix) {
        int column = 0;
        ArrayList<ResultPoint[]> results = new ArrayList<>();
        int row = 0;
        boolean found = false;
        while (row < bitMatrix.getHeight()) {
            ResultPoint[] edges = findRowEdges(bitMatrix, row, column);
            // Neither the start pattern's top-left nor the stop pattern's bottom-right was found
            // from this row on.
            if (edges[0] == null && edges[3] == null) {
                // An empty search right after another empty one, or at the very start, ends the
                // loop.
                if (!found) {
                    break;
                }
                found = false;
                column = 0;
                // continue below the lowest point found so far
                for (ResultPoint[] points : results) {
                    if (points[1] != null) {
                        row = (int) Math.max(row, points[1].getY());
                    }
                    if (points[3] != null) {
                        row = Math.max(row, (int) points[3].getY());
                    }
                }
                // ROW_STEP moves the next search clear of the lowest symbol's bottom rows.
                row += ROW_STEP;
                continue;
            }
            found = true;
            results.add(edges);
            if (!multiple) {
                break;
            }
            // Resume at the stop pattern's top-right, or at the start pattern's top-right when no
            // stop pattern was found. One of the two is always set here, because [0] and [4] are
            // filled together, and so are [3] and [2].
            if (edges[2] != null) {
                column = (int) edges[2].getX();
                row = (int) edges[2].getY();
            } else {
                column = (int) edges[4].getX();
                row = (int) edges[4].getY();
            }
        }
        return results;
    }

    public static ResultPoint[] findRowEdges(BitMatrix bitMatrix, int startRow, int startColumn) {
        int height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        ResultPoint[] result = new ResultPoint[8];
        Pdf417Detector.placePoints(result, findRowPoints(bitMatrix, height, width, startRow, startColumn, START_PATTERN), LEFT_ROW_INDICES);
        // The stop search starts at the start pattern's top-right corner, so a stop pattern is
        // only found to its right and no higher.
        if (result[4] != null) {
            startColumn = (int) result[4].getX();
            startRow = (int) result[4].getY();
        }
        Pdf417Detector.placePoints(result, findRowPoints(bitMatrix, height, width, startRow, startColumn, STOP_PATTERN), RIGHT_ROW_INDICES);
        return result;
    }

    /**
     * Copies source point k into slot indices[k]; indices must be no longer than the source array.
     */
    public static void placePoints(ResultPoint[] result, ResultPoint[] points, int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            result[indices[i]] = points[i];
        }
    }

    /**
     * Returns top-left, top-right, bottom-left and bottom-right, or four nulls.
     */
    public static ResultPoint[] findRowPoints(BitMatrix bitMatrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        ResultPoint[] result = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        boolean found = false;
        int row = startRow;
        while (row < height) {
            int[] match = Pdf417Detector.scanRowPattern(bitMatrix, startColumn, row, width, pattern, counters);
            if (match != null) {
                // walk upwards to the first row that still matches
                int top = row;
                do {
                    int above = top - 1;
                    if (top <= 0) {
                        break;
                    }
                    int[] matchAbove = Pdf417Detector.scanRowPattern(bitMatrix, startColumn, above, width, pattern, counters);
                    if (matchAbove == null) {
                        break;
                    }
                    top = above;
                    match = matchAbove;
                } while (true);
                float y = top;
                result[0] = new ResultPoint(match[0], y);
                result[1] = new ResultPoint(match[1], y);
                found = true;
                row = top;
                break;
            }
            // Rows are probed every ROW_STEP rows; the upward walk then recovers the exact top
            // row.
            row += ROW_STEP;
        }
        startRow = row;
        row = startRow + 1;
        if (found) {
            int[] previousMatch = new int[]{(int) result[0].getX(), (int) result[1].getX()};
            int skippedRows = 0;
            while (row < height) {
                int[] rowMatch = Pdf417Detector.scanRowPattern(bitMatrix, previousMatch[0], row, width, pattern, counters);
                // A row continues the pattern only if both its ends lie within 5 columns of the
                // last matching row. Each row starts from the last left end, so a gradual skew is
                // followed.
                if (rowMatch == null || !(Math.abs(previousMatch[0] - rowMatch[0]) < ROW_TOLERANCE && Math.abs(previousMatch[1] - rowMatch[1]) < ROW_TOLERANCE)) {
                    // Up to 26 rows in a row may miss before tracing stops.
                    if (skippedRows > MAX_SCAN_GAP) {
                        break;
                    }
                    skippedRows++;
                } else {
                    previousMatch = rowMatch;
                    skippedRows = 0;
                }
                row++;
            }
            // Backs up to the last matching row. Example: last match at 100, misses at 101 to 126,
            // stop at 127, and 127 - 27 = 100.
            row -= skippedRows + 1;
            float y = row;
            result[2] = new ResultPoint(previousMatch[0], y);
            result[3] = new ResultPoint(previousMatch[1], y);
        }
        // Patterns spanning fewer than 10 rows are dropped. When nothing matched, row - startRow is 1, so
        // the array stays all null.
        if (row - startRow < MIN_ROW_HEIGHT) {
            Arrays.fill(result, null);
        }
        return result;
    }

    /**
     * counters is scratch space and gets overwritten. Returns the start and end column of the
     * first window matching pattern, or null.
     */
    public static int[] scanRowPattern(BitMatrix bitMatrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int drift = 0;
        // step left over up to three dark pixels
        while (bitMatrix.get(column, row) && column > 0 && drift < 3) {
            column--;
            drift++;
        }
        int length = pattern.length;
        int counterPosition = 0;
        int patternStart = column;
        boolean isWhite = false;
        for (; column < width; column++) {
            if (bitMatrix.get(column, row) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                if (counterPosition == length - 1) {
                    if (Pdf417Detector.patternDeviation(counters, pattern) < AVG_VARIANCE) {
                        return new int[]{patternStart, column};
                    }
                    // Slide the window by two runs, so it still begins with a run of the same kind
                    // as the pattern's first element.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, length - 2);
                    counters[length - 2] = 0;
                    counters[length - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // At the row's end the last run is still open. It counts only when every counter is in
        // use, and the end returned is then column - 1, the last column scanned.
        if (counterPosition != length - 1 || Pdf417Detector.patternDeviation(counters, pattern) >= AVG_VARIANCE) {
            return null;
        }
        return new int[]{patternStart, column - 1};
    }

    /**
     * Returns the summed deviation per counted pixel, or infinity if any run is off by more than
     * 0.8 module. Example: a 17-module pattern over 34 pixels gives 2 pixels per module and a
     * limit of 1.6 per run. Runs {16,2,2,2,2,2,3,5} deviate by 2 in all, and 2/34 is about 0.06,
     * under AVG_VARIANCE.
     */
    public static float patternDeviation(int[] counters, int[] pattern) {
        int length = counters.length;
        int totalPixels = 0;
        int totalModules = 0;
        for (int x = 0; x < length; x++) {
            totalPixels += counters[x];
            totalModules += pattern[x];
        }
        // Fewer pixels than modules would make a module narrower than one pixel.
        if (totalPixels < totalModules) {
            return Float.POSITIVE_INFINITY;
        }
        float total = totalPixels;
        float unit = total / totalModules;
        float maxDeviation = unit * INDIVIDUAL_VARIANCE;
        float sum = 0.0f;
        for (int x = 0; x < length; x++) {
            float deviation = Math.abs(counters[x] - pattern[x] * unit);
            if (deviation > maxDeviation) {
                return Float.POSITIVE_INFINITY;
            }
            sum += deviation;
        }
        return sum / total;
    }
}

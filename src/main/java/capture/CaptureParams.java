package capture;

import android.content.Intent;
import android.os.Bundle;

import com.dordenia.common.utils.StringUtils;
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity;
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a capture session is for and what it produced, handed between the capture screen, the crop
 * editor and the screens that start them.
 * <ul>
 * <li>funcMode (also file type / document type): the function, and the type of the document made;</li>
 * <li>mode (captureMode): 0 = edit a document, 1 = capture and return the pages, 2 = add pages to
 * {@link #getDocument()};</li>
 * <li>subMode (from, captureSource, captureType): 1 = add pages, 2 = replace the page
 * {@link #getReplacedDocId()};</li>
 * <li>position (pageIndex, insertPosition): where added pages go, -1 = at the end;</li>
 * <li>documentName: names the session; screens it started close on a FinishedActEvent of it.</li>
 * </ul>
 */
public class CaptureParams {

    private static final String KEY_FUNC_MODE = "capture_func_mode";
    private static final String KEY_MODE = "capture_mode";
    private static final String KEY_SUB_MODE = "capture_sub_mode";
    private static final String KEY_POSITION = "capture_position";
    private static final String KEY_DOC_ID = "capture_doc_id";
    private static final String KEY_DOCUMENT = "capture_document";
    private static final String KEY_SCAN_FILES = "capture_scan_files";
    private static final String KEY_DOCUMENT_NAME = "capture_document_name";
    private static final String KEY_TEXT = "capture_text";

    private int funcMode = 19;
    private int mode = 0;
    private int subMode = 0;
    private int position = -1;
    private String docId;
    private ExamDocumentEntity document;
    private final ArrayList<ExamScanFileEntity> scanFiles = new ArrayList<>();
    private String documentName = "capture_" + StringUtils.defaultName() + "_" + System.nanoTime();
    private String text = "";

    public int getFuncMode() { return funcMode; }

    public void setFuncMode(int funcMode) { this.funcMode = funcMode; }

    public void setFunctionMode(int funcMode) { this.funcMode = funcMode; }

    public int getFileType() { return funcMode; }

    public void setFileType(int fileType) { this.funcMode = fileType; }

    public void setDocumentType(int documentType) { this.funcMode = documentType; }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public int getCaptureMode() { return mode; }

    public void setCaptureMode(int mode) { this.mode = mode; }

    public int getSubMode() { return subMode; }

    public void setSubMode(int subMode) { this.subMode = subMode; }

    public int getFrom() { return subMode; }

    public void setFrom(int from) { this.subMode = from; }

    public int getCaptureSource() { return subMode; }

    public void setCaptureSource(int source) { this.subMode = source; }

    public void setCaptureType(int type) { this.subMode = type; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }

    public int getPageIndex() { return position; }

    public void setPageIndex(int pageIndex) { this.position = pageIndex; }

    public int getInsertPosition() { return position; }

    public String getReplacedDocId() { return docId; }

    public void setDocId(String docId) { this.docId = docId; }

    /** The page captured to replace {@link #getReplacedDocId()}. */
    public ExamScanFileEntity getReplacementFile() { return scanFiles.isEmpty() ? null : scanFiles.get(0); }

    public ExamDocumentEntity getDocument() { return document; }

    public void setDocument(ExamDocumentEntity document) { this.document = document; }

    public List<ExamScanFileEntity> getScanFiles() { return scanFiles; }

    public void addScanFile(ExamScanFileEntity scanFile) { scanFiles.add(scanFile); }

    public int getScanFileCount() { return scanFiles.size(); }

    public String getDocumentName() { return documentName; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text == null ? "" : text; }

    /** The pages of an existing document are captured for (mode 1 or 2): the function can't change. */
    public boolean isFuncModeLocked() { return mode != 0; }

    /** Replacing one page takes one image. */
    public boolean isSingleImageFlow() { return subMode == 2; }

    public void copyFrom(CaptureParams other) {
        funcMode = other.funcMode;
        mode = other.mode;
        subMode = other.subMode;
        position = other.position;
        docId = other.docId;
        document = other.document;
        scanFiles.clear();
        scanFiles.addAll(other.scanFiles);
        documentName = other.documentName;
        text = other.text;
    }

    /** Drops the captured pages. */
    public void reset() { scanFiles.clear(); }

    /** Drops the captured pages and the document they were for. */
    public void clear() {
        scanFiles.clear();
        document = null;
    }

    public void writeTo(Intent intent) {
        intent.putExtra(KEY_FUNC_MODE, funcMode);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_SUB_MODE, subMode);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_DOC_ID, docId);
        intent.putExtra(KEY_DOCUMENT, document);
        intent.putParcelableArrayListExtra(KEY_SCAN_FILES, scanFiles);
        intent.putExtra(KEY_DOCUMENT_NAME, documentName);
        intent.putExtra(KEY_TEXT, text);
    }

    public void writeToIntent(Intent intent) { writeTo(intent); }

    public void attachTo(Intent intent) { writeTo(intent); }

    public void putInto(Intent intent) { writeTo(intent); }

    public void applyTo(Intent intent) { writeTo(intent); }

    public void readFromIntent(Intent intent) { readFromBundle(intent.getExtras()); }

    /** Reads what {@link #writeTo} wrote; absent keys keep their values. */
    @SuppressWarnings("deprecation")
    public void readFromBundle(Bundle bundle) {
        if (bundle == null) return;
        bundle.setClassLoader(CaptureParams.class.getClassLoader());
        funcMode = bundle.getInt(KEY_FUNC_MODE, funcMode);
        mode = bundle.getInt(KEY_MODE, mode);
        subMode = bundle.getInt(KEY_SUB_MODE, subMode);
        position = bundle.getInt(KEY_POSITION, position);
        docId = bundle.getString(KEY_DOC_ID, docId);
        ExamDocumentEntity doc = bundle.getParcelable(KEY_DOCUMENT);
        if (doc != null) document = doc;
        ArrayList<ExamScanFileEntity> files = bundle.getParcelableArrayList(KEY_SCAN_FILES);
        if (files != null) {
            scanFiles.clear();
            scanFiles.addAll(files);
        }
        documentName = bundle.getString(KEY_DOCUMENT_NAME, documentName);
        text = bundle.getString(KEY_TEXT, text);
    }
}

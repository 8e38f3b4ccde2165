package capture;

import android.content.Intent;
import android.os.Bundle;

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity;

/**
 * A capture request handed to the capture screen in its Intent extras: the kind of document,
 * the mode (0 edit a document, 1 capture and return, 2 add pages), where the request comes from
 * (1 add, 2 replace a page), the document it adds to and the page position.
 */
public class CaptureParams {
    private static final String KEY_FILE_TYPE = "capture_file_type";
    private static final String KEY_MODE = "capture_mode";
    private static final String KEY_FROM = "capture_from";
    private static final String KEY_DOCUMENT = "capture_document";
    private static final String KEY_POSITION = "capture_position";

    private int fileType;
    private int mode;
    private int from;
    private ExamDocumentEntity document;
    private int position;

    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public int getCaptureMode() { return mode; }
    public void setCaptureMode(int mode) { this.mode = mode; }

    public int getFrom() { return from; }
    public void setFrom(int from) { this.from = from; }
    public int getCaptureSource() { return from; }
    public void setCaptureSource(int from) { this.from = from; }
    public void setCaptureType(int from) { this.from = from; }

    public ExamDocumentEntity getDocument() { return document; }
    public void setDocument(ExamDocumentEntity document) { this.document = document; }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getPageIndex() { return position; }
    public void setPageIndex(int position) { this.position = position; }

    public void putInto(Intent intent) {
        intent.putExtra(KEY_FILE_TYPE, fileType);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_DOCUMENT, document);
        intent.putExtra(KEY_POSITION, position);
    }

    public void attachTo(Intent intent) { putInto(intent); }
    public void applyTo(Intent intent) { putInto(intent); }

    // A null bundle leaves every value as it is.
    public void readFromBundle(Bundle bundle) {
        if (bundle == null) return;
        fileType = bundle.getInt(KEY_FILE_TYPE, fileType);
        mode = bundle.getInt(KEY_MODE, mode);
        from = bundle.getInt(KEY_FROM, from);
        document = bundle.getParcelable(KEY_DOCUMENT);
        position = bundle.getInt(KEY_POSITION, position);
    }
}

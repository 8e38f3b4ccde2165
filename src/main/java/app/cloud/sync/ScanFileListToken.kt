/*
 * Carries List<ExamScanFileEntity> as a runtime type for Gson deserialization.
 */
package app.cloud.sync

import com.google.gson.reflect.TypeToken
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity

class ScanFileListToken : TypeToken<List<ExamScanFileEntity>>()
